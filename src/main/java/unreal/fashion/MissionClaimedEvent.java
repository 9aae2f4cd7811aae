package unreal.fashion;

/** A task row's reward was claimed (posted by TaskItemLayout); the tasks tab re-sorts its rows. */
public final class MissionClaimedEvent {
}
