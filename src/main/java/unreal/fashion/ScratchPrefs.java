package unreal.fashion;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import steam.unreal.fashion.App;

/**
 * Scratch-card state kept in SharedPreferences: the countdown before the next batch (its end time and whether it
 * is showing), the day's rounds, and the second-batch flag {@link #secondBatch}.
 */
public final class ScratchPrefs {
    public static final ScratchPrefs INSTANCE = new ScratchPrefs();
    public static final Flag secondBatch = new Flag("second_batch");

    private static final String END_TIME = "countdown_end";
    private static final String CUR_SHOW = "countdown_showing";
    private static final String FIRST_ENTER = "first_round_done";
    private static final String SECOND_ENTER = "second_round_done";

    /**
     * The application context, so the static field holds no screen.
     */
    private static Context context;

    private ScratchPrefs() {
    }

    static SharedPreferences sp() {
        // Initialises on first use, and again if App.instance has changed.
        if (!INSTANCE.isInitialized()) {
            INSTANCE.initialize(App.instance);
        }
        // One file for all scratch state, including ScratchRepository's cards, prize keys and
        // next_id.
        return context.getSharedPreferences("scratch", Context.MODE_PRIVATE);
    }

    public void initialize(Context context) {
        ScratchPrefs.context = context.getApplicationContext();
    }

    public boolean isInitialized() {
        return context != null && context == App.instance;
    }

    public String formatTime(long time) {
        // Locale.US keeps the digits ASCII on every device; the time is in the device's time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(time));
    }

    /** Starts the countdown to the next batch (the day's cards ran out). */
    static void startCountdown(long endTime) {
        // End time in epoch milliseconds; both keys change in one edit.
        sp().edit().putLong(END_TIME, endTime).putBoolean(CUR_SHOW, true).apply();
    }

    public static void hideCountdown() {
        // End time 0 means no countdown.
        sp().edit().putLong(END_TIME, 0).putBoolean(CUR_SHOW, false).apply();
    }

    public static long getActualEndTime() {
        return sp().getLong(END_TIME, 0);
    }

    public static void setActualEndTime(long time) {
        sp().edit().putLong(END_TIME, time).apply();
    }

    public static boolean isLastTimeGet() {
        // Stays true after the end time has passed, until the end time is cleared.
        return getActualEndTime() > 0;
    }

    public static long getLastTimeLeft() {
        // Negative once past: end 10:00:00 at 10:00:05 gives -5000.
        return getActualEndTime() - System.currentTimeMillis();
    }

    public static boolean isCurShow() {
        return sp().getBoolean(CUR_SHOW, false);
    }

    public static void setIsCurShow(boolean show) {
        sp().edit().putBoolean(CUR_SHOW, show).apply();
    }

    public static void setIsFirstEnter(boolean done) {
        sp().edit().putBoolean(FIRST_ENTER, done).apply();
    }

    public static boolean isFirstEnter() {
        return sp().getBoolean(FIRST_ENTER, false);
    }

    public static boolean isSecondEnter() {
        return sp().getBoolean(SECOND_ENTER, false);
    }

    public static void setIsSecondEnter(boolean done) {
        sp().edit().putBoolean(SECOND_ENTER, done).apply();
    }

    /** New day: the rounds, the second-batch flag and the cards-scratched tasks start over. */
    public void resetScratchCount() {
        // Leaves the countdown alone; resetScratchCards clears it.
        sp().edit().putBoolean(FIRST_ENTER, false).putBoolean(SECOND_ENTER, false).apply();
        // The flag lives in the same file.
        secondBatch.setEnabled(false);
        TaskRewardState.INSTANCE.reset();
    }

    /** New day: no countdown, a fresh batch of cards. */
    public void resetScratchCards() {
        hideCountdown();
        // Refills the list that getDatas() hands out.
        ScratchRepository.INSTANCE.setToDefaultReadAll();
    }

    /** A persisted on/off flag (off by default). */
    public static final class Flag {
        private final String key;

        Flag(String key) {
            this.key = key;
        }

        public boolean isEnabled() {
            // Off until set.
            return sp().getBoolean(key, false);
        }

        public void setEnabled(boolean enabled) {
            sp().edit().putBoolean(key, enabled).apply();
        }
    }
}
