/*
 * Singleton over a private preferences file holding one string. Each getInstance call stores the
 * context that the getters later need.
 */
package unreal.fashion;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the account/day key the app last reset its daily data for. */
public final class AccountStore {
    private static final AccountStore instance = new AccountStore();
    private Context context;

    public static AccountStore getInstance(Context context) {
        // Keeps the application context, so the shared instance does not hold an Activity.
        instance.context = context.getApplicationContext();
        return instance;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("account_store", Context.MODE_PRIVATE);
    }

    public String getLastAccount() {
        // Returns an empty string when nothing has been stored.
        return prefs().getString("last_account", "");
    }

    public void setLastAccount(String account) {
        prefs().edit().putString("last_account", account).apply();
    }
}
