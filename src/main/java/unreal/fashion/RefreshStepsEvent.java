package unreal.fashion;

/** Today's step count changed (posted by StepService). */
public class RefreshStepsEvent {
    /**
     * Today's total at posting time, not a change since the last event.
     */
    private final int steps;

    public RefreshStepsEvent(int steps) {
        this.steps = steps;
    }

    public int getSteps() {
        return steps;
    }
}
