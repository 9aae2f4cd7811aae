package unreal.fashion;

/** State of a step box: not reached yet, reached and ready to open, opened. */
public final class BoxState {
    /**
     * Plain int codes: store and compare boxes by these values.
     */
    public static final int LOCKED = 0;
    public static final int OPENABLE = 1;
    public static final int OPENED = 2;

    private BoxState() {
    }
}
