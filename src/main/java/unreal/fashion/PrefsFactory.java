/*
 * Wraps a private SharedPreferences file in a SharedPrefs; the one-argument form opens the file
 * named by DEFAULT_NAME.
 */
package unreal.fashion;

import android.content.Context;

/** Opens the app's preferences files. */
public class PrefsFactory {
    static final String DEFAULT_NAME = "app_prefs";

    public static SharedPrefs getPrefs(Context context) {
        return getPrefs(context, DEFAULT_NAME);
    }

    public static SharedPrefs getPrefs(Context context, String name) {
        return new SharedPrefs(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
