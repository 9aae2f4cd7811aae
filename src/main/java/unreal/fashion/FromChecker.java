package unreal.fashion;

import android.app.Activity;
import android.content.Context;

/**
 * The install-source check of the start: on a worker thread it asks which store installed the app and logs it with
 * the check mode from the config; isChecked() turns true when the answer is in.
 */
public class FromChecker {
    /**
     * This instance has no context and mode 0; startCheck needs the context that create()
     * supplies.
     */
    public static final FromChecker INSTANCE = new FromChecker(null, 0);

    private final Context context;
    private final int mode;
    /**
     * Volatile, so a reader on the UI thread sees the flag set by the worker thread.
     */
    private volatile boolean checked;

    private FromChecker(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    public static FromChecker create(Activity activity, int mode) {
        // The application context outlives the activity, so the worker thread does not hold the
        // screen.
        return new FromChecker(activity.getApplicationContext(), mode);
    }

    public void startCheck() {
        new Thread(() -> {
            // Null when no installer is recorded for the package; the log then shows null.
            String source = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            Logger.d("FromChecker", "mode " + mode + ", installed from " + source);
            checked = true;
        }).start();
    }

    public boolean isChecked() {
        return checked;
    }
}
