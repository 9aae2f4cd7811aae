package unreal.fashion;

/**
 * How many times the lucky wheel was spun today (progress of the wheel tasks): the ad spins SpinWheel counts and the
 * free and coin spins SpinState counts, each started again on a new day.
 */
public final class WheelTimeSource {
    public static final WheelTimeSource INSTANCE = new WheelTimeSource();

    public final int getCurrentProgress() {
        // The sum of both counts: 3 ad spins plus 2 free or coin spins give 5.
        return SpinWheel.INSTANCE.getUsedToday() + SpinState.instance.getUsedToday();
    }
}
