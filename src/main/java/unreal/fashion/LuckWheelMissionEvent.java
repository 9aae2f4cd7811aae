package unreal.fashion;

/** "Go" on a lucky-wheel task row (posted by TaskItemLayout); the tasks tab opens the wheel tab. */
public final class LuckWheelMissionEvent {
}
