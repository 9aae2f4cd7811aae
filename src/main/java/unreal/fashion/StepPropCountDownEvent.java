package unreal.fashion;

/**
 * Reward of a step-prop video: type 0 bonus steps, any other type one speed-up prop; source is the ad placement
 * that paid it (PageTimerFactory.STEP_PROP for the prop button's own video).
 */
public class StepPropCountDownEvent {
    private final int type;
    private final String source;

    /**
     * Only type 0 means bonus steps; every other value, negative included, means one speed-up
     * prop.
     */
    public StepPropCountDownEvent(int type, String source) {
        this.type = type;
        this.source = source;
    }

    public int getType() {
        return type;
    }

    public String getSource() {
        return source;
    }
}
