package unreal.fashion;

import android.content.Context;

import steam.unreal.fashion.App;

/** On/off feature switches kept in SharedPreferences; a switch never set is off. */
public class FeatureFlags2 {
    static final String FILE = "feature_flags";

    public static boolean isEnabled(String key) {
        return App.instance.getSharedPreferences(FILE, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static boolean isFeatureEnabled(String key) {
        return isEnabled(key);
    }

    public static boolean isFeatureOn(String key) {
        return isEnabled(key);
    }
}
