/*
 * Counts today's free and coin-paid spins in one preferences file and reports how many are left.
 * Every read and write goes through today(). It compares the stored day stamp with the date from
 * Clock.now() and zeroes both counters when the day has changed, so the counts start over each
 * calendar day in the device's default time zone.
 */
package unreal.fashion;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import steam.unreal.fashion.App;

/** Today's free and coin-paid spins of the wheel's second button, kept in SharedPreferences. */
public final class SpinState {
    public static final SpinState instance = new SpinState();

    static final int FREE_PER_DAY = 1;
    static final int COIN_PER_DAY = 10;
    static final int COIN_COST = 500;

    private static final String KEY_DAY = "day";
    private static final String KEY_FREE = "free_used";
    private static final String KEY_COIN = "coin_used";

    private SpinState() {
    }

    /** True while the button still has a free or a coin spin today. */
    public boolean isAvailable() {
        return getFreeLeft() > 0 || getCoinSpinsLeft() > 0;
    }

    public int getFreeLeft() {
        // For example, after one useFree today this gives 1 − 1 = 0, and isAvailable then depends
        // only on coin spins.
        return FREE_PER_DAY - today().getInt(KEY_FREE, 0);
    }

    public int getCoinSpinsLeft() {
        return COIN_PER_DAY - today().getInt(KEY_COIN, 0);
    }

    /** Free and coin spins made today. */
    public int getUsedToday() {
        SharedPreferences prefs = today();
        return prefs.getInt(KEY_FREE, 0) + prefs.getInt(KEY_COIN, 0);
    }

    /**
     * Only reports the price; this class neither checks nor deducts coins.
     */
    public int getCoinCost() {
        return COIN_COST;
    }

    public void useFree() {
        SharedPreferences prefs = today();
        // Reads the current count and writes it back plus one. today() has already reset a stale
        // day, so the first use of a new day stores 1.
        prefs.edit().putInt(KEY_FREE, prefs.getInt(KEY_FREE, 0) + 1).apply();
    }

    public void useCoinSpin() {
        SharedPreferences prefs = today();
        prefs.edit().putInt(KEY_COIN, prefs.getInt(KEY_COIN, 0) + 1).apply();
    }

    private static SharedPreferences today() {
        SharedPreferences prefs = App.instance.getSharedPreferences("spin_state", Context.MODE_PRIVATE);
        // The pattern yyyyMMdd with Locale.US gives ASCII digits, so the stamp compares equally
        // whatever the device locale.
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(Clock.now()));
        if (!day.equals(prefs.getString(KEY_DAY, null))) {
            // The new stamp and both zeroed counters go in one apply, before the caller reads from
            // the returned prefs.
            prefs.edit().putString(KEY_DAY, day).putInt(KEY_FREE, 0).putInt(KEY_COIN, 0).apply();
        }
        return prefs;
    }
}
