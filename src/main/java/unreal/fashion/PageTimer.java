/*
 * Sums the time a page is visible. start zeroes the total, pause adds the span since the last
 * start or resume, resume restarts the clock, and stop logs the total and returns it in
 * milliseconds.
 */
package unreal.fashion;

import android.os.SystemClock;

/** Measures the time spent on a page (paused while the page is hidden) and logs it when stopped. */
public class PageTimer {
    private final String page;
    private boolean started;
    /**
     * -1 means the clock is not running; elapsedRealtime keeps counting through deep sleep.
     */
    private long startedAt = -1;
    private long elapsed;

    public PageTimer(String page) {
        this.page = page;
    }

    public void start() {
        started = true;
        elapsed = 0;
        startedAt = SystemClock.elapsedRealtime();
    }

    public void pause() {
        if (startedAt >= 0) {
            elapsed += SystemClock.elapsedRealtime() - startedAt;
            startedAt = -1;
        }
    }

    public void resume() {
        if (started && startedAt < 0) {
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    /**
     * Returns 0 without logging if start was never called or stop already ran.
     */
    public long stop() {
        if (!started) {
            return 0;
        }
        pause();
        started = false;
        long total = elapsed;
        elapsed = 0;
        Logger.d("PageTimer", page + " " + total + " ms");
        return total;
    }
}
