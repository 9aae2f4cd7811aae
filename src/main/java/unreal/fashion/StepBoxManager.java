package unreal.fashion;

/** Another name of {@link StepBoxData} (StepBoxManager.INSTANCE is the same store). */
public class StepBoxManager extends StepBoxData {
    private StepBoxManager() {
    }
}
