package unreal.fashion;

import android.content.Context;
import android.content.SharedPreferences;

import steam.unreal.fashion.App;

/** Start-up flags kept in SharedPreferences: the first launch (true until the splash has run once) and privacy consent. */
public class AppSettings {
    public static final AppSettings instance = new AppSettings();
    static final String FILE = "app_settings";

    private static SharedPreferences prefs() {
        return App.instance.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public boolean getHasSeenIntro() {
        // False until it is set, so a fresh install has not seen the intro.
        return prefs().getBoolean("has_seen_intro", false);
    }

    public void setHasSeenIntro(boolean seen) {
        prefs().edit().putBoolean("has_seen_intro", seen).apply();
    }

    public boolean isFirstLaunch() {
        // Defaults to true, so a fresh install or cleared app data counts as a first launch.
        return prefs().getBoolean("first_launch", true);
    }

    public void setFirstLaunch(boolean first) {
        prefs().edit().putBoolean("first_launch", first).apply();
    }
}
