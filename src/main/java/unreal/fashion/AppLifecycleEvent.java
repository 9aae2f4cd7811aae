package unreal.fashion;

/** The app came to the foreground (0) or went to the background (1); duration: ms spent in the state it left. */
public class AppLifecycleEvent {
    private final int eventType;
    private final long duration;

    /**
     * duration is in milliseconds, counted from the previous event or from setup.
     */
    public AppLifecycleEvent(int eventType, long duration) {
        this.eventType = eventType;
        this.duration = duration;
    }

    public int getEventType() {
        return eventType;
    }

    public long getDuration() {
        return duration;
    }
}
