package unreal.fashion;

/** Wheel spin animation status: 1 started, 2 ended. */
public final class SpinStatusEvent {
    private final int status;

    public SpinStatusEvent(int status) {
        // The value is stored as given; nothing limits it to 1 or 2.
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
