package unreal.fashion;

/**
 * The name StepProgressScrollLayout posts a box's reward under; the same event as {@link BoxOpenEvent}
 * (the bus delivers it to BoxOpenEvent subscribers).
 */
public class BoxRewardEvent extends BoxOpenEvent {
    /**
     * rewardType, value and extraDesc become boxType, reward and rewardKey.
     */
    public BoxRewardEvent(int rewardType, float value, String extraDesc) {
        super(rewardType, value, extraDesc);
    }
}
