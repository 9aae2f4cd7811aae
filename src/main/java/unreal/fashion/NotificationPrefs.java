/*
 * Reads and writes reminder bookkeeping in one private SharedPreferences file named by FILE. The
 * file is opened afresh through App.instance on every call, so App.instance must be set before any
 * method runs. Integer keys are count_1 to count_7, variant_1, variant_3, variant_4 and priority_5
 * to priority_7; string keys are queue and version. The two status methods read live state instead
 * of the file: the system's notification permission and a separate in-app switch.
 */
package unreal.fashion;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;

import steam.unreal.fashion.App;

/**
 * The reminder bookkeeping kept in SharedPreferences: how often each of the seven reminder types was shown, the
 * variant each two-text type shows next, the rotation queue, the app version it was set up for, and the priorities of
 * types 5, 6 and 7. Status 0 means the system lets the app post notifications; the user's switch is the push setting.
 */
public final class NotificationPrefs {
    /**
     * The constructor is private and the object holds no state of its own, so every read goes
     * straight to the file.
     */
    public static final NotificationPrefs INSTANCE = new NotificationPrefs();
    static final String FILE = "notification_prefs";

    private NotificationPrefs() {
    }

    private static SharedPreferences prefs() {
        return App.instance.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * A key never written reads as 0, so a fresh install reports zero counts, variant 0 and
     * priority 0.
     */
    private static int get(String key) {
        return prefs().getInt(key, 0);
    }

    /**
     * apply() updates the in-memory map at once and writes to disk in the background, so a get
     * right after a set already sees the new value.
     */
    private static void set(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    /**
     * 0 when the system allows this app to post notifications, 1 when they are blocked; this is
     * independent of isNotificationActive.
     */
    public int getNotificationStatus() {
        return NotificationManagerCompat.from(App.instance).areNotificationsEnabled() ? 0 : 1;
    }

    public boolean isNotificationActive() {
        return GameCounters.notifications.isOn();
    }

    public int getTypeOneCount() {
        return get("count_1");
    }

    public void setTypeOneCount(int count) {
        set("count_1", count);
    }

    public int getTypeTwoCount() {
        return get("count_2");
    }

    public void setTypeTwoCount(int count) {
        set("count_2", count);
    }

    public int getTypeThreeCount() {
        return get("count_3");
    }

    public void setTypeThreeCount(int count) {
        set("count_3", count);
    }

    public int getTypeFourCount() {
        return get("count_4");
    }

    public void setTypeFourCount(int count) {
        set("count_4", count);
    }

    public int getTypeFiveCount() {
        return get("count_5");
    }

    public void setTypeFiveCount(int count) {
        set("count_5", count);
    }

    public int getTypeSixCount() {
        return get("count_6");
    }

    public void setTypeSixCount(int count) {
        set("count_6", count);
    }

    public int getTypeSevenCount() {
        return get("count_7");
    }

    public void setTypeSevenCount(int count) {
        set("count_7", count);
    }

    public int getTypeOneVariant() {
        return get("variant_1");
    }

    public void setTypeOneVariant(int variant) {
        set("variant_1", variant);
    }

    public int getTypeThreeVariant() {
        return get("variant_3");
    }

    public void setTypeThreeVariant(int variant) {
        set("variant_3", variant);
    }

    public int getTypeFourVariant() {
        return get("variant_4");
    }

    public void setTypeFourVariant(int variant) {
        set("variant_4", variant);
    }

    public String getQueue() {
        return prefs().getString("queue", "");
    }

    public void setQueue(String queue) {
        prefs().edit().putString("queue", queue).apply();
    }

    public String getSavedVersion() {
        return prefs().getString("version", "");
    }

    public void setSavedVersion(String version) {
        prefs().edit().putString("version", version).apply();
    }

    /**
     * This class has only getters for the three priorities, so they read 0 until priority_5,
     * priority_6 and priority_7 are stored in this file.
     */
    public int getFirstPriority() {
        return get("priority_5");
    }

    public int getSecondPriority() {
        return get("priority_6");
    }

    public int getThirdPriority() {
        return get("priority_7");
    }
}
