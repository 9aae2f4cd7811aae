package unreal.fashion;

/** Another name of {@link EventBus}. */
public class EventHub extends EventBus {
}
