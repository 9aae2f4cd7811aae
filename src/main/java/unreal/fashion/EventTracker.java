/*
 * Supplies the event name for each reminder notification type and records events by writing them
 * to Logger under one tag. Nothing is recorded while Logger's debug switch is off.
 */
package unreal.fashion;

/** Analytics stand-in for the reminder notifications: logs through Logger; no network. */
public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();
    private static final String TAG = "EventTracker";

    private EventTracker() {
    }

    /**
     * Each type…Event method returns a fixed string for one notification type, which callers pass
     * to the report methods.
     */
    public String typeOneEvent() {
        return "notify_type_1";
    }

    public String typeTwoEvent() {
        return "notify_type_2";
    }

    public String typeThreeEvent() {
        return "notify_type_3";
    }

    public String typeFourEvent() {
        return "notify_type_4";
    }

    public String typeFiveEvent() {
        return "notify_type_5";
    }

    public String typeSixEvent() {
        return "notify_type_6";
    }

    public String typeSevenEvent() {
        return "notify_type_7";
    }

    public String limitReachedEvent() {
        return "notify_limit_reached";
    }

    public String outsideHoursEvent() {
        return "notify_outside_hours";
    }

    public String event1112() {
        return "notify_type_11_12";
    }

    public void reportEvent(String event) {
        Logger.d(TAG, event);
    }

    /**
     * Logs the event with the notification id appended after a space, for example "notify_type_1
     * 5".
     */
    public void reportNotificationEvent(String event, int id) {
        Logger.d(TAG, event + " " + id);
    }

    /**
     * Same shape with an "open" prefix, for example "open notify_type_4 3".
     */
    public void track(String event, int id) {
        Logger.d(TAG, "open " + event + " " + id);
    }

    public void reportPermissionState(String state) {
        Logger.d(TAG, "permission " + state);
    }

    public void reportEnabledTypes(String types) {
        Logger.d(TAG, "enabled " + types);
    }
}
