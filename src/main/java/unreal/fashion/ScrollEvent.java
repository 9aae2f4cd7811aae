package unreal.fashion;

/** The step strip is being dragged (posted by StepProgressView on each move). */
public class ScrollEvent {
    /**
     * The flag given by the poster; the event carries nothing else.
     */
    private final boolean value;

    public ScrollEvent(boolean value) {
        this.value = value;
    }
}
