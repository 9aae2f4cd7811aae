package unreal.fashion;

/** Analytics stand-in (logs through Logger) and the persisted sound switch. */
public final class AnalyticsTracker {
    public static final AnalyticsTracker INSTANCE = new AnalyticsTracker();
    /**
     * One app-wide sound switch named "sound"; every user of AnalyticsTracker.sound shares it.
     */
    public static final SwitchSetting sound = new SwitchSetting("sound");

    private AnalyticsTracker() {
    }

    public static void track(String event) {
        Logger.d("AnalyticsTracker", event);
    }
}
