package unreal.fashion;

/** A step box was opened: the box-open animation and the reward dialog follow (HomeDelegate). */
public class BoxOpenEvent {
    private final int boxType;
    private final float reward;
    private final String rewardKey;

    /**
     * The reward amount is in the unit the box type names.
     */
    public BoxOpenEvent(int boxType, float reward, String rewardKey) {
        this.boxType = boxType;
        this.reward = reward;
        this.rewardKey = rewardKey;
    }

    /** 1 coins, 2 dollars. */
    public int getBoxType() {
        return boxType;
    }

    /**
     * Coins for box type 1, dollars for box type 2.
     */
    public float getReward() {
        return reward;
    }

    public String getRewardKey() {
        return rewardKey;
    }
}
