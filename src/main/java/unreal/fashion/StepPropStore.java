package unreal.fashion;

import android.content.Context;
import android.content.SharedPreferences;

import steam.unreal.fashion.App;

/**
 * The speed-up props, kept in SharedPreferences: props ready to use (count), props still to be had by video today
 * (stock; a prop taken moves from stock to count), and the end time of the running speed-up countdown.
 */
public final class StepPropStore {
    public static final int DAILY_STOCK = 5;

    public static final StepPropStore INSTANCE = new StepPropStore();

    private static final String KEY_STATE = "prop_state";
    private static final String KEY_END_TIME = "end_time";
    private static final String KEY_COUNT = "count";
    private static final String KEY_STOCK = "stock";

    private StepPropStore() {
    }

    private SharedPreferences prefs() {
        return App.instance.getSharedPreferences("step_prop", Context.MODE_PRIVATE);
    }

    public void setPropState(int state) {
        prefs().edit().putInt(KEY_STATE, state).apply();
    }

    public long getEndTime() {
        return prefs().getLong(KEY_END_TIME, 0L);
    }

    public void setEndTime(long endTime) {
        prefs().edit().putLong(KEY_END_TIME, endTime).apply();
    }

    public int getCount() {
        return prefs().getInt(KEY_COUNT, 0);
    }

    /** A rise of the count takes the props from today's stock. */
    public void setCount(int count) {
        // Example: a count of 2 set to 5 takes 3 from a stock of 5, leaving 2. A fall in the count
        // leaves the stock alone, and the stock never goes below 0.
        int taken = count - getCount();
        SharedPreferences.Editor editor = prefs().edit().putInt(KEY_COUNT, count);
        if (taken > 0) {
            editor.putInt(KEY_STOCK, Math.max(0, getStock() - taken));
        }
        editor.apply();
    }

    public int getStock() {
        // With no stock stored, as after reset, the full daily stock of 5 is returned.
        return prefs().getInt(KEY_STOCK, DAILY_STOCK);
    }

    /** A new day: no countdown, no props left over, a full stock. */
    public void reset() {
        // Clearing drops every key, so the getters fall back to end time 0, count 0 and stock
        // DAILY_STOCK.
        prefs().edit().clear().apply();
    }
}
