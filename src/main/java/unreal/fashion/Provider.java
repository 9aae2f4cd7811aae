package unreal.fashion;

/** Hands out a dependency of a DependencyContainer when asked (Firebase's inject.Provider). */
public interface Provider<T> {
    /**
     * May be called more than once.
     */
    T get();
}
