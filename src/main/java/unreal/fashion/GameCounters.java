/*
 * Wraps one SharedPreferences file of integers. The pending notification action is stored under
 * KEY_ACTION: recordClick and setNotifyType both write it, and getNotifyType reads it. Three
 * separate tap counters sit beside it. Writes use apply, so a read in the same process right after
 * a write already sees the new value.
 */
package unreal.fashion;

import android.content.Context;
import android.content.SharedPreferences;

import steam.unreal.fashion.App;

/**
 * Notification bookkeeping kept in SharedPreferences: the id of the last notification tapped (the action the main page
 * and Home tab carry out next), per-id tap counts, and the push switch.
 */
public class GameCounters {
    public static final GameCounters INSTANCE = new GameCounters();
    public static final SwitchSetting notifications = new SwitchSetting("push_notifications");
    static final String FILE = "game_counters";
    static final String KEY_ACTION = "notify_action";

    private static SharedPreferences prefs() {
        return App.instance.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * A missing key reads as 0, which callers of getNotifyType treat as no pending action.
     */
    private static int get(String key) {
        return prefs().getInt(key, 0);
    }

    private static void set(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    /**
     * Stores the tapped id as the pending action, overwriting any earlier one.
     */
    public static void recordClick(int id) {
        set(KEY_ACTION, id);
    }

    public static int getClicks3() {
        return get("clicks_3");
    }

    public static void setClicks3(int count) {
        set("clicks_3", count);
    }

    public static int getClicks20() {
        return get("clicks_20");
    }

    public static void setClicks20(int count) {
        set("clicks_20", count);
    }

    public static int getClicks30() {
        return get("clicks_30");
    }

    public static void setClicks30(int count) {
        set("clicks_30", count);
    }

    public int getNotifyType() {
        return get(KEY_ACTION);
    }

    public void setNotifyType(int type) {
        set(KEY_ACTION, type);
    }
}
