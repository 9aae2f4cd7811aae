package steam.unreal.fashion;

import android.app.Application;
import android.content.Context;

import com.google.firebase.FirebaseApp;

/** The application; reachable in every form the code uses (App.instance, App.getInstance(), App.Companion...). */
public class App extends Application {
    public static App instance;
    public static final Companion Companion = new Companion();
    public static final Companion INSTANCE = Companion;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FirebaseApp.initializeApp(this);
    }

    public static App getInstance() {
        return instance;
    }

    public static Context context() {
        return instance;
    }

    public static final class Companion {
        public Context getContext() {
            return instance;
        }

        public Context getAppContext() {
            return instance;
        }

        public Context getInstance() {
            return instance;
        }
    }
}
