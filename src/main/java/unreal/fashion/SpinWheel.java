package unreal.fashion;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import steam.unreal.fashion.App;

/**
 * The wheel's ad-spin quota, kept in SharedPreferences: a round of spins, a cooldown once the round is used up,
 * and a daily maximum of ad spins.
 */
public final class SpinWheel {
    public static final SpinWheel INSTANCE = new SpinWheel();

    /**
     * A round has 5 spins; its last spin starts a 10-minute cooldown (600000 ms).
     */
    static final int ROUND_SPINS = 5;
    static final int DAILY_MAX = 30;
    static final long COOLDOWN_MS = 10 * 60 * 1000L;

    private static final String KEY_DAY = "day";
    private static final String KEY_USED = "used";
    private static final String KEY_COUNT = "count";
    private static final String KEY_NEXT = "next";
    private static final String KEY_LAST = "last";

    private final List<SpinListener> listeners = new ArrayList<>();

    private SpinWheel() {
    }

    public void addListener(SpinListener listener) {
        listeners.add(listener);
    }

    public void removeListener(SpinListener listener) {
        listeners.remove(listener);
    }

    public boolean isLimitReached() {
        return getUsedToday() >= DAILY_MAX;
    }

    /** Ad spins made today. */
    public int getUsedToday() {
        return sync().getInt(KEY_USED, 0);
    }

    public int getSpinCount() {
        // 5 until the first ad spin is recorded.
        return sync().getInt(KEY_COUNT, ROUND_SPINS);
    }

    /** When the cooldown ends; 0 when there is none. */
    public long getNextSpinTime() {
        return sync().getLong(KEY_NEXT, 0L);
    }

    /**
     * Reads without sync(), so no day or cooldown reset happens on this path.
     */
    public long getLastSpinTime() {
        return prefs().getLong(KEY_LAST, 0L);
    }

    public void refreshState() {
        sync();
    }

    /** An ad spin was paid for: one spin of the round is used; the last one starts the cooldown. */
    public void onRewardGranted() {
        SharedPreferences prefs = sync();
        long now = Clock.now();
        // Never below 0. Example: count 1 becomes 0, so next = now + 600000 and the cooldown
        // starts.
        int count = Math.max(0, prefs.getInt(KEY_COUNT, ROUND_SPINS) - 1);
        long next = count == 0 ? now + COOLDOWN_MS : 0L;
        prefs.edit()
                .putInt(KEY_COUNT, count)
                .putInt(KEY_USED, prefs.getInt(KEY_USED, 0) + 1)
                .putLong(KEY_LAST, now)
                .putLong(KEY_NEXT, next)
                .apply();
        // Listeners are iterated over a copy, so a listener may remove itself inside the callback.
        for (SpinListener listener : new ArrayList<>(listeners)) {
            listener.onSpinFinished(0, next);
        }
    }

    /** The cooldown is over: a new round of spins. */
    public void onCountdownEnd() {
        // Resets the round without checking that KEY_NEXT has passed; callers call it when their
        // countdown ends.
        prefs().edit().putInt(KEY_COUNT, ROUND_SPINS).putLong(KEY_NEXT, 0L).apply();
        for (SpinListener listener : new ArrayList<>(listeners)) {
            listener.onSpinReady();
        }
    }

    /** Starts a new day's count and ends a cooldown whose time has passed. */
    private SharedPreferences sync() {
        SharedPreferences prefs = prefs();
        long now = Clock.now();
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(now));
        SharedPreferences.Editor editor = prefs.edit();
        // A new day zeroes only the daily count. A running cooldown and the round's remaining
        // spins carry over.
        if (!today.equals(prefs.getString(KEY_DAY, null))) {
            editor.putString(KEY_DAY, today).putInt(KEY_USED, 0);
        }
        long next = prefs.getLong(KEY_NEXT, 0L);
        // An expired cooldown is ended lazily here, on the next read, even if onCountdownEnd was
        // never called.
        if (next != 0L && now >= next) {
            editor.putInt(KEY_COUNT, ROUND_SPINS).putLong(KEY_NEXT, 0L);
        }
        editor.apply();
        return prefs;
    }

    private static SharedPreferences prefs() {
        return App.instance.getSharedPreferences("spin_wheel", Context.MODE_PRIVATE);
    }
}
