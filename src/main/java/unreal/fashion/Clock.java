package unreal.fashion;

/** The device time. */
public class Clock {
    /**
     * Wall-clock ms; it jumps if the device time is changed.
     */
    public static long now() {
        return System.currentTimeMillis();
    }
}
