/*
 * Lets a tap through when at least one second has passed since the last allowed tap; refused taps
 * don't restart the wait.
 */
package unreal.fashion;

import android.os.SystemClock;

/** Lets one tap through per second. */
public class ClickGuard {
    private static final long INTERVAL = 1000;
    private static long lastAllowed = -INTERVAL;

    public static synchronized boolean isAllowed() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastAllowed < INTERVAL) {
            return false;
        }
        lastAllowed = now;
        return true;
    }
}
