package unreal.fashion;

import android.content.SharedPreferences;

/** The same preferences wrapper as SharedPrefs, under the name some callers use. */
public class Prefs extends SharedPrefs {
    public Prefs(SharedPreferences preferences) {
        super(preferences);
    }
}
