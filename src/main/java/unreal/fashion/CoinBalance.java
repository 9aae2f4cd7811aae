/*
 * Holds the coin total in the wallet SharedPreferences file; addCoins adds to it, saves with
 * apply, logs and then calls back.
 */
package unreal.fashion;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import steam.unreal.fashion.App;

/** The coin wallet, kept in SharedPreferences. Callbacks get (coins added, new balance). */
public final class CoinBalance {
    public static final CoinBalance INSTANCE = new CoinBalance();
    private static final String KEY = "coins";

    private CoinBalance() {
    }

    private static SharedPreferences sp() {
        return App.instance.getSharedPreferences("wallet", Context.MODE_PRIVATE);
    }

    public int getBalance() {
        // Returns 0 until anything has been saved.
        return sp().getInt(KEY, 0);
    }

    public void addCoins(int coins, Function2<? super Integer, ? super Integer, ?> callback) {
        // Negative coins lower the total; e.g. a balance of 100 plus 25 coins stores 125 and calls
        // back with (25, 125).
        int total = getBalance() + coins;
        sp().edit().putInt(KEY, total).apply();
        Logger.d("CoinBalance", "+" + coins + " = " + total);
        if (callback != null) {
            callback.invoke(coins, total);
        }
    }
}
