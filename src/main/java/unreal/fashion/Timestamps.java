package unreal.fashion;

/** The time the app trusts for its daily cycles (the device clock; there is no time server). */
public class Timestamps {
    public static final Timestamps INSTANCE = new Timestamps();

    /**
     * Daily cycles follow this value, so changing the device clock moves them.
     */
    public long getCurrentTimeMillis() {
        return Clock.now();
    }
}
