package unreal.fashion;

import android.content.res.Resources;

/** Screen measures read without a Context. */
public class WheelConfig {
    public static int getScreenWidth() {
        // System resources describe the whole display, not the app's window, and ignore the app's
        // configuration.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /** The smaller side of the screen in pixels. */
    public static int getSize() {
        // Example: 1080 x 2340 gives 1080 in either orientation.
        return Math.min(getScreenWidth(), getScreenHeight());
    }

    /** Pixels per dp. */
    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
