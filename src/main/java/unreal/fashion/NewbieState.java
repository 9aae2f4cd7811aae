package unreal.fashion;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

import steam.unreal.fashion.App;

/**
 * The newbie task, kept in SharedPreferences. Stage 2: open, shown for 5 days from its start time (the first time
 * it is asked for); stage 3: claimed, shown until the end of the claim day ({@link #getEndTime()}).
 */
public final class NewbieState {
    public static final NewbieState INSTANCE = new NewbieState();

    private NewbieState() {
    }

    private static SharedPreferences prefs() {
        return App.instance.getSharedPreferences("newbie_task", Context.MODE_PRIVATE);
    }

    public int getStage() {
        // An unset stage reads as 2, open.
        return prefs().getInt("stage", 2);
    }

    public long getStartTime() {
        long start = prefs().getLong("start_time", 0);
        // 0 means unset; the first read stamps now, so the 5 days run from the first ask.
        if (start == 0) {
            start = Clock.now();
            prefs().edit().putLong("start_time", start).apply();
        }
        return start;
    }

    /** When the claimed task leaves the list. */
    public long getEndTime() {
        // 0 until claim() runs.
        return prefs().getLong("end_time", 0);
    }

    public void claim() {
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(Clock.now());
        // End of the claim day in the device time zone; milliseconds are carried over from now.
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        // Stage and end time are written together in one edit.
        prefs().edit().putInt("stage", 3).putLong("end_time", end.getTimeInMillis()).apply();
    }
}
