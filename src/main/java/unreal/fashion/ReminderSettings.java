package unreal.fashion;

import android.content.Context;
import android.content.SharedPreferences;

import steam.unreal.fashion.App;

/**
 * The reminder settings, kept in SharedPreferences with their defaults: minutes between reminders, the mode (2 = off),
 * the most reminders per run of the app, and the hours of the day (24 h, as text) within which reminders may show.
 */
public class ReminderSettings {
    static final String FILE = "reminder_settings";
    private static final ReminderSettings sInstance = new ReminderSettings();

    public static ReminderSettings getInstance() {
        return sInstance;
    }

    private static SharedPreferences prefs() {
        return App.instance.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public int getIntervalMinutes() {
        // 60 minutes until set.
        return prefs().getInt("interval_minutes", 60);
    }

    public int getMode() {
        // Mode 1 until set; 2 turns reminders off.
        return prefs().getInt("mode", 1);
    }

    public int getMaxRetries() {
        // At most 10 reminders per run until set.
        return prefs().getInt("max_retries", 10);
    }

    public String getStartHour() {
        // Hours are stored as text, 8 to 22 by default; callers must parse them.
        return prefs().getString("start_hour", "8");
    }

    public String getEndHour() {
        return prefs().getString("end_hour", "22");
    }
}
