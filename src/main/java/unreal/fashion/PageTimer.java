package unreal.fashion;

import android.os.SystemClock;

/** Measures the time spent on a page (paused while the page is hidden) and logs it when stopped. */
public class PageTimer {
    private static final String TAG = "PageTimer";
    private boolean started;
    private boolean running;
    private long resumedAt;
    private long elapsed;

    public void start() {
        started = true;
        running = true;
        elapsed = 0;
        resumedAt = SystemClock.elapsedRealtime();
    }

    public void pause() {
        if (running) {
            elapsed += SystemClock.elapsedRealtime() - resumedAt;
            running = false;
        }
    }

    public void resume() {
        if (started && !running) {
            running = true;
            resumedAt = SystemClock.elapsedRealtime();
        }
    }

    public void stop() {
        if (started) {
            pause();
            started = false;
            Logger.log(TAG, "page time ms: " + elapsed);
        }
    }

    public void submitAndReset() {
        stop();
        elapsed = 0;
    }
}
