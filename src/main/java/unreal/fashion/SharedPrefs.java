/*
 * Wraps one SharedPreferences file in one-line get and put helpers. Each put opens its own editor
 * and applies it, so two puts in a row are two separate writes.
 */
package unreal.fashion;

import android.content.SharedPreferences;

/** A SharedPreferences file read and written through short calls. */
public class SharedPrefs {
    private final SharedPreferences preferences;

    public SharedPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk later, so a get right
        // after the put returns the new value.
        preferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
