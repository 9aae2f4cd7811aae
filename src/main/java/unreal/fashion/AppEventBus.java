package unreal.fashion;

/** Another name of {@link EventBus}. */
public class AppEventBus extends EventBus {
}
