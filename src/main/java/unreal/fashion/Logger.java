/*
 * Routes log calls to android.util.Log only when the static debug switch is on. The
 * single-argument forms use the tag "Logger".
 */
package unreal.fashion;

import android.util.Log;

/** android.util.Log behind one debug switch. */
public class Logger {
    private static final String TAG = "Logger";
    /**
     * Off by default, so every level except error stays silent until setDebug(true) is called.
     */
    private static boolean debug = false;

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    public static void d(String message) {
        d(TAG, message);
    }

    public static void d(String tag, String message) {
        if (debug) {
            // String.valueOf turns a null message into the text "null" before it reaches Log.
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void v(String tag, String message) {
        if (debug) {
            Log.v(tag, String.valueOf(message));
        }
    }

    public static void i(String message) {
        i(TAG, message);
    }

    public static void i(String tag, String message) {
        if (debug) {
            Log.i(tag, String.valueOf(message));
        }
    }

    public static void w(String tag, String message) {
        if (debug) {
            Log.w(tag, String.valueOf(message));
        }
    }

    public static void e(String tag, String message) {
        // Errors bypass the switch and are always logged.
        Log.e(tag, String.valueOf(message));
    }
}
