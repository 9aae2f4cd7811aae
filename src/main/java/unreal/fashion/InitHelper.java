/*
 * Decides whether app-wide setup should run by comparing the current process name with the package
 * name, which is the name of the app's default process.
 */
package unreal.fashion;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

/** The ad SDKs start in the app's main process only. */
public class InitHelper {

    public static boolean shouldInit(Context context) {
        String processName = processName(context);
        // An unknown process name counts as the main process, so setup still runs when the lookup
        // fails.
        return processName == null || processName.equals(context.getPackageName());
    }

    private static String processName(Context context) {
        // From API 28 the name comes straight from Application; older versions scan the running
        // processes for this pid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return null;
    }
}
