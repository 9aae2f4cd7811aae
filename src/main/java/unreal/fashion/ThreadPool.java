package unreal.fashion;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/** A background pool and the main thread for the ad layer. */
public class ThreadPool {
    /**
     * A cached pool: threads are created as needed and reused while idle, so tasks do not wait
     * behind one another.
     */
    private static final ExecutorService background = Executors.newCachedThreadPool();

    /** False when the pool took no more work. */
    public static boolean runInBackground(Runnable runnable) {
        try {
            background.execute(runnable);
            return true;
        } catch (RejectedExecutionException e) {
            return false;
        }
    }

    public static void runOnMain(Runnable runnable) {
        // A new main-thread Handler per call; the runnable always runs later, never inline, even
        // when called on the main thread.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
