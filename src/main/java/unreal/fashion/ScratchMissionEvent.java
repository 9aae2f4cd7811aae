package unreal.fashion;

/** "Go" on a scratch task row (posted by TaskItemLayout); the tasks tab opens a scratch card. */
public final class ScratchMissionEvent {
}
