/*
 * Remembers the calendar day of the first check and reports newbie only while the current day
 * equals it.
 */
package unreal.fashion;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

import steam.unreal.fashion.App;

/** A newbie is a user on the calendar day of the app's first start. */
public final class NewbieChecker {
    public static final NewbieChecker INSTANCE = new NewbieChecker();

    public final boolean isNewbie() {
        SharedPreferences prefs = App.instance.getSharedPreferences("newbie", Context.MODE_PRIVATE);
        Calendar now = Calendar.getInstance();
        // Day of year never exceeds 366, so year times 1000 plus it is unique for each day and
        // never 0.
        int today = now.get(Calendar.YEAR) * 1000 + now.get(Calendar.DAY_OF_YEAR);
        int firstDay = prefs.getInt("first_day", 0);
        // 0 means no day is recorded yet, so this first call stores today and returns true.
        if (firstDay == 0) {
            prefs.edit().putInt("first_day", today).apply();
            return true;
        }
        return firstDay == today;
    }
}
