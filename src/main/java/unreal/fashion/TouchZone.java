package unreal.fashion;

/** Which third of the screen the last box tap was in: 1 left, 2 middle, 3 right. */
public final class TouchZone {
    public static final TouchZone INSTANCE = new TouchZone();

    /**
     * Starts at 2, the middle, which StepScale.indexOfZone treats as no move.
     */
    private int zone = 2;

    private TouchZone() {
    }

    public int getZone() {
        return zone;
    }

    public void setZone(int zone) {
        this.zone = zone;
    }
}
