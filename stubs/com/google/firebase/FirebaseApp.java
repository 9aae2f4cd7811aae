package com.google.firebase;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import unreal.fashion.DependencyContainer;
import unreal.fashion.FirebaseAppComponent;
import unreal.fashion.InstanceIdComponent;
import unreal.fashion.Provider;
import unreal.fashion.ServiceKey;

/**
 * Stand-in for Firebase's com.google.firebase.FirebaseApp (not on Maven Central). initializeApp builds the app's
 * component container and runs the component factories the app has (the real runtime finds them through registrars).
 */
public class FirebaseApp {
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp() {
    }

    /**
     * Each call builds a new app and container; the real FirebaseApp keeps one default app and
     * throws IllegalStateException when that app is initialized a second time.
     */
    public static FirebaseApp initializeApp(Context context) {
        FirebaseApp app = new FirebaseApp();
        Container container = new Container();
        container.values.put(FirebaseApp.class, app);
        container.values.put(Context.class, context.getApplicationContext());
        container.values.put(ServiceKey.class, new ServiceKey());
        container.values.put(FirebaseInstanceId.class, FirebaseInstanceId.getInstance(app));
        app.components.put(FirebaseAppComponent.class, FirebaseAppComponent.instance.create(container));
        app.components.put(InstanceIdComponent.class, InstanceIdComponent.INSTANCE.create(container));
        return app;
    }

    /** The dependencies the factories read, one instance a type. */
    static final class Container implements DependencyContainer {
        final Map<Class<?>, Object> values = new HashMap<>();

        @Override
        public <T> Provider<T> getProvider(Class<T> type) {
            return () -> get(type);
        }

        @Override
        public <T> Provider<Set<T>> getSetProvider(Class<T> cls) {
            return () -> getAll(cls);
        }

        @Override
        public <T> T get(Class<T> type) {
            return type.cast(values.get(type));
        }

        @Override
        public <T> Set<T> getAll(Class<T> type) {
            T value = get(type);
            return value == null ? Collections.<T>emptySet() : new HashSet<>(Collections.singleton(value));
        }
    }
}
