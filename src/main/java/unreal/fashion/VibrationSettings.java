package unreal.fashion;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

/** The vibration switch of the drawer and the vibrations it allows (Kotlin-object shape: INSTANCE, vibrate$default). */
public final class VibrationSettings {
    public static final VibrationSettings INSTANCE = new VibrationSettings();
    public static final SwitchSetting state = new SwitchSetting("vibration");

    private VibrationSettings() {
    }

    public static void vibrate(Activity activity, long[] pattern) {
        vibrate(activity, pattern, -1);
    }

    /** Kotlin default-argument form: bit 4 of mask leaves repeat at its default (no repeat). */
    public static void vibrate$default(VibrationSettings self, Activity activity, long[] pattern, int repeat, int mask, Object marker) {
        vibrate(activity, pattern, (mask & 4) != 0 ? -1 : repeat);
    }

    private static void vibrate(Activity activity, long[] pattern, int repeat) {
        if (!state.isOn()) {
            return;
        }
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(pattern, repeat);
        }
    }
}
