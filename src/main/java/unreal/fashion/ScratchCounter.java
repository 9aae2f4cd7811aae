package unreal.fashion;

import android.content.Context;
import android.content.SharedPreferences;

import steam.unreal.fashion.App;

/** The 1-based position of the last locked scratch card the user unlocked (0 when none), kept in SharedPreferences. */
public final class ScratchCounter {
    public static final ScratchCounter INSTANCE = new ScratchCounter();

    private ScratchCounter() {
    }

    private SharedPreferences prefs() {
        // A file of its own, so the daily resets in ScratchPrefs leave this count alone.
        return App.instance.getSharedPreferences("scratch_counter", Context.MODE_PRIVATE);
    }

    public int getCount() {
        // 0 until a card is unlocked.
        return prefs().getInt("count", 0);
    }

    public void setCount(int count) {
        prefs().edit().putInt("count", count).apply();
    }
}
