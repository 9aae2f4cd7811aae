package unreal.fashion;

/** Analytics stand-in for the step strip: logs through Logger. */
public final class StepTracker {
    public static final StepTracker INSTANCE = new StepTracker();

    private StepTracker() {
    }

    public void onScrollEnd() {
        Logger.d("StepTracker", "scrollEnd");
    }

    /**
     * Logs only; nothing here sends the event anywhere else.
     */
    public void track(String box, int state) {
        Logger.d("StepTracker", "box " + box + " " + state);
    }
}
