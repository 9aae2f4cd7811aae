package unreal.fashion;

/** Reward of the scratch list's "cut time" video: one hour off the scratch countdown. */
public class CutOneHourTimeEvent {
}
