package unreal.fashion;

/** Builds one Firebase component from the dependencies in a container. */
public interface ComponentFactory {
    /**
     * Called with the container holding this component's dependencies; returns the built
     * component.
     */
    Object create(DependencyContainer container);
}
