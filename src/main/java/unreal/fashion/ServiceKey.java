package unreal.fashion;

/** The key under which a Firebase service is asked for in the component container. */
public final class ServiceKey {
}
