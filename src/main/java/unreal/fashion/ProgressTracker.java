package unreal.fashion;

import java.util.List;

/** The states of the four lucky-wheel tasks under the name ScratchCardRules uses: WheelTaskState's. */
public final class ProgressTracker {
    public static final ProgressTracker INSTANCE = new ProgressTracker();

    private ProgressTracker() {
    }

    public List<Integer> getProgressValues() {
        return WheelTaskState.INSTANCE.getTaskStates();
    }
}
