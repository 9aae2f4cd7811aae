package unreal.fashion;

/**
 * The app's bus: greenrobot's EventBus. Every bus name of the code (EventBus, EventDispatcher, EventHub,
 * AppEventBus) reaches the same {@code org.greenrobot.eventbus.EventBus.getDefault()}.
 */
public class EventBus extends org.greenrobot.eventbus.EventBus {
    public static org.greenrobot.eventbus.EventBus getInstance() {
        return getDefault();
    }
}
