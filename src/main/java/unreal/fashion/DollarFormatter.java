/*
 * Keeps the balance as a decimal string in SharedPreferences and reads it back as a BigDecimal
 * each time, so repeated additions do not pick up float rounding drift. addDollar stores the new
 * total first, then reports both the added amount and the new total, each formatted to two places.
 */
package unreal.fashion;

import android.content.Context;
import android.content.SharedPreferences;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function2;
import steam.unreal.fashion.App;

/** The dollar wallet, kept in SharedPreferences, and its plain "0.00" format. Callbacks get (amount added, new balance) as text. */
public final class DollarFormatter {
    public static final DollarFormatter INSTANCE = new DollarFormatter();
    private static final String KEY = "dollars";

    private DollarFormatter() {
    }

    private static SharedPreferences sp() {
        return App.instance.getSharedPreferences("wallet", Context.MODE_PRIVATE);
    }

    BigDecimal balance() {
        // An absent key counts as zero.
        return new BigDecimal(sp().getString(KEY, "0"));
    }

    static String text(BigDecimal value) {
        // Rounds half up to two places, so 1.005 becomes 1.01 and 2 becomes 2.00.
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public String format() {
        return text(balance());
    }

    public String format(float value) {
        // Float.toString gives the float's shortest decimal form, so 0.1f becomes 0.1 rather than
        // its long binary expansion.
        return text(new BigDecimal(Float.toString(value)));
    }

    public void addDollar(float amount, Function2<? super String, ? super String, ?> callback) {
        BigDecimal total = balance().add(new BigDecimal(Float.toString(amount)));
        sp().edit().putString(KEY, total.toPlainString()).apply();
        Logger.d("DollarFormatter", "+" + amount + " = " + total);
        if (callback != null) {
            callback.invoke(format(amount), text(total));
        }
    }
}
