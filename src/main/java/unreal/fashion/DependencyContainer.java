package unreal.fashion;

import java.util.Set;

public interface DependencyContainer {
    <T> Provider<T> getProvider(Class<T> type);

    <T> Provider<Set<T>> getSetProvider(Class<T> cls);

    <T> T get(Class<T> type);

    <T> Set<T> getAll(Class<T> type);
}
