/*
 * Stores today's step count as a float in the steps SharedPreferences file, and reads the battery
 * percentage from the sticky ACTION_BATTERY_CHANGED broadcast.
 */
package unreal.fashion;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/** Today's step count (kept in SharedPreferences) and the battery level. */
public class BatteryInfo {
    private static final BatteryInfo sInstance = new BatteryInfo();
    static final String FILE = "steps";
    static final String KEY_STEPS = "today_steps";

    public static BatteryInfo getInstance() {
        return sInstance;
    }

    public float getSteps(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getFloat(KEY_STEPS, 0f);
    }

    public void saveSteps(Context context, float steps) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putFloat(KEY_STEPS, steps).apply();
    }

    /** The battery charge in percent (0 when unknown). */
    public float getLevel(Context context) {
        // A null receiver returns the last sticky battery intent without registering anything.
        Intent battery = context.getApplicationContext()
                .registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return 0f;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Missing extras come back as -1, and a zero scale would divide by zero.
        if (level < 0 || scale <= 0) {
            return 0f;
        }
        // Scales to percent when the device reports a scale other than 100, e.g. level 45 of scale
        // 50 gives 90.
        return level * 100f / scale;
    }
}
