/*
 * Gates vibration on the stored vibration switch: vibrate plays the pattern once, since a repeat
 * of -1 means no repeat.
 */
package unreal.fashion;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

/** The vibration switch of the drawer and the vibrations it allows. */
public final class VibrationSettings {
    public static final VibrationSettings INSTANCE = new VibrationSettings();
    public static final SwitchSetting state = new SwitchSetting("vibration");

    private VibrationSettings() {
    }

    public static void vibrate(Activity activity, long[] pattern) {
        vibrate(activity, pattern, -1);
    }

    private static void vibrate(Activity activity, long[] pattern, int repeat) {
        if (!state.isOn()) {
            return;
        }
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // A null service or a device without a vibrator is skipped silently rather than failing.
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(pattern, repeat);
        }
    }
}
