/*
 * Writes prop and step-box analytics to the debug log under one tag, with each line prefixed by
 * the kind of report.
 */
package unreal.fashion;

/** Analytics stand-in for step boxes and the step prop: logs through Logger. */
public class PropStatistics {
    public static final PropStatistics INSTANCE = new PropStatistics();
    private static final String TAG = "PropStatistics";

    /**
     * These labels are passed as the click or state argument of the methods below.
     */
    public static final String CLICK_WATCH_AD = "watch_ad";
    public static final String CLICK_USE_PROP = "use_prop";
    public static final String STATE_SPEEDING = "speeding";
    public static final String PROP_STATE_NONE = "none";
    public static final String PROP_STATE_IN_STOCK = "in_stock";
    public static final String PROP_STATE_AVAILABLE = "available";
    public static final String PROP_STATE_COUNTING_DOWN = "counting_down";

    /**
     * Package-private, so classes in this package may create their own instances; outside the
     * package, INSTANCE is the only one available.
     */
    PropStatistics() {
    }

    public void reportBoxState(String box, int state) {
        Logger.d(TAG, "box " + box + " " + state);
    }

    public void reportPropClick(String click) {
        Logger.d(TAG, "propClick " + click);
    }

    public void reportPropState(String state) {
        Logger.d(TAG, "propState " + state);
    }

    public void track(String state) {
        Logger.d(TAG, "prop " + state);
    }
}
