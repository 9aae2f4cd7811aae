/*
 * Keeps the running application in a static field, then initialises Firebase and after it the
 * cycle tracker with this context.
 */
package steam.unreal.fashion;

import android.app.Application;

import com.google.firebase.FirebaseApp;

/** The application; {@link #instance} is the running one. */
public class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FirebaseApp.initializeApp(this);
        unreal.fashion.CycleTracker.INSTANCE.initialize(this);
    }
}
