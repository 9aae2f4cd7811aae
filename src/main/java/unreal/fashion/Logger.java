package unreal.fashion;

import android.util.Log;

/** android.util.Log behind one debug switch, under every name the code calls. */
public class Logger {
    private static final String TAG = "Logger";
    private static boolean debug = false;

    public static boolean isDebug() {
        return debug;
    }

    public static boolean isDebugEnabled() {
        return debug;
    }

    public static boolean isEnabled() {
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
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void debug(String tag, String message) {
        d(tag, message);
    }

    public static void debugTagged(String tag, String message) {
        d(tag, message);
    }

    public static void log(String message) {
        d(TAG, message);
    }

    public static void log(String tag, String message) {
        d(tag, message);
    }

    public static void logEvent(String tag, String message) {
        d(tag, message);
    }

    public static void logInfo(String message) {
        i(TAG, message);
    }

    public static void logInfo(String tag, String message) {
        i(tag, message);
    }

    public static void logMessage(String message) {
        d(TAG, message);
    }

    public static void logPageVisible(String tag, String message) {
        d(tag, message);
    }

    public static void logTagged(String tag, String message) {
        d(tag, message);
    }

    public static void verbose(String tag, String message) {
        if (debug) {
            Log.v(tag, String.valueOf(message));
        }
    }

    public static void i(String tag, String message) {
        if (debug) {
            Log.i(tag, String.valueOf(message));
        }
    }

    public static void info(String tag, String message) {
        i(tag, message);
    }

    public static void w(String tag, String message) {
        if (debug) {
            Log.w(tag, String.valueOf(message));
        }
    }

    public static void warn(String tag, String message) {
        w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
