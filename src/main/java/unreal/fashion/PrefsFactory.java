package unreal.fashion;

import android.content.Context;

/** Opens the app's preferences files. */
public class PrefsFactory {
    static final String DEFAULT_NAME = "app_prefs";

    public static Prefs getPrefs(Context context) {
        return getPrefs(context, DEFAULT_NAME);
    }

    public static Prefs getPrefs(Context context, String name) {
        return new Prefs(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
