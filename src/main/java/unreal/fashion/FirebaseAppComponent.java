/*
 * A stateless ComponentFactory, shared through the static instance, that takes FirebaseApp,
 * Context and ServiceKey from the DependencyContainer and passes them to
 * FirebaseServiceFactory.create.
 */
package unreal.fashion;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class FirebaseAppComponent implements ComponentFactory {

    public static final ComponentFactory instance = new FirebaseAppComponent();

    @Override
    public final Object create(DependencyContainer container) {
        return FirebaseServiceFactory.create(container.get(FirebaseApp.class), container.get(Context.class), container.get(ServiceKey.class));
    }
}
