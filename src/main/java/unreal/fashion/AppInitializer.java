/*
 * Counts the application's started activities to tell foreground from background. At each change
 * it posts an AppLifecycleEvent on the default EventBus, carrying the milliseconds since the
 * previous change. setup must be called before anything is counted. A repeat call for the same
 * App.instance does nothing, while a new instance resets the counters.
 */
package unreal.fashion;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

import steam.unreal.fashion.App;

/**
 * One-time app set-up from the main page: watches the app's activities and posts an AppLifecycleEvent
 * when the app goes to the background (1) or comes back to the foreground (0).
 */
public final class AppInitializer implements Application.ActivityLifecycleCallbacks {
    public static final AppInitializer INSTANCE = new AppInitializer();
    private Application registeredOn;
    private int started;
    private boolean inBackground;
    /**
     * Start of the current foreground or background stretch; post measures from here and then
     * moves it forward.
     */
    private long since = System.currentTimeMillis();

    public final void setup() {
        if (registeredOn == App.instance) {
            return;
        }
        registeredOn = App.instance;
        started = 0;
        inBackground = false;
        since = System.currentTimeMillis();
        registeredOn.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
        if (inBackground) {
            inBackground = false;
            // Only a return from the background posts 0; the first start after setup does not,
            // because inBackground begins false.
            post(0);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
        if (started <= 0) {
            // Clamped at 0 so that a stop without a counted start cannot push the count negative.
            started = 0;
            inBackground = true;
            post(1);
        }
    }

    private void post(int eventType) {
        long now = System.currentTimeMillis();
        EventBus.getDefault().post(new AppLifecycleEvent(eventType, now - since));
        since = now;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
