package unreal.fashion;

/** A reward video of the watch-ads task was watched to the end (posted by TaskItemLayout). */
public final class RewardRefreshEvent {
}
