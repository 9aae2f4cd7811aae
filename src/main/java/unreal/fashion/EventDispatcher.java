package unreal.fashion;

/** Another name of {@link EventBus}. */
public class EventDispatcher extends EventBus {
}
