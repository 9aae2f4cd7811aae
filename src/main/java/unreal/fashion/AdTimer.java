package unreal.fashion;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Ticks its listeners on the main thread every interval (1 s unless set), from creation on; pause stops the ticks and
 * resume starts them again. A listener added twice is told once.
 */
public class AdTimer {

    public interface TickListener {
        void onTick();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<TickListener> listeners = new ArrayList<>();
    private long intervalMillis = 1000;
    private boolean running;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Iterates a copy, so a listener may add or remove listeners during its tick.
            for (TickListener listener : new ArrayList<>(listeners)) {
                listener.onTick();
            }
            // A pause during a tick clears running, so no further tick is posted.
            if (running) {
                handler.postDelayed(this, intervalMillis);
            }
        }
    };

    public AdTimer() {
        resume();
    }

    /**
     * Restarts the wait so the new interval counts from now; the long multiply keeps large values
     * from overflowing: 5 gives 5000 ms.
     */
    public void setInterval(int seconds) {
        intervalMillis = seconds * 1000L;
        if (running) {
            pause();
            resume();
        }
    }

    public void addListener(TickListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(TickListener listener) {
        listeners.remove(listener);
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        // The guard stops a second resume from starting a second chain of ticks.
        if (!running) {
            running = true;
            handler.postDelayed(tick, intervalMillis);
        }
    }
}
