/*
 * Reads and writes one boolean under the given key in the shared settings preferences file, so
 * switches that share the file need distinct keys.
 */
package unreal.fashion;

import android.content.Context;

import steam.unreal.fashion.App;

/** An on/off user setting kept in SharedPreferences (on by default). */
public class SwitchSetting {
    private final String key;

    public SwitchSetting(String key) {
        this.key = key;
    }

    public boolean isOn() {
        return App.instance.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean(key, true);
    }

    public void setOn(boolean on) {
        App.instance.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean(key, on).apply();
    }
}
