package unreal.fashion;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/** Makes the analytics service of a FirebaseApp. */
public final class FirebaseServiceFactory {

    public static Object create(FirebaseApp app, Context context, ServiceKey key) {
        return new Service(app, context, key);
    }

    /** The service: the app, context and key it was made for. */
    static final class Service {
        final FirebaseApp app;
        final Context context;
        final ServiceKey key;

        Service(FirebaseApp app, Context context, ServiceKey key) {
            this.app = app;
            this.context = context;
            this.key = key;
        }
    }
}
