package unreal.fashion;

/** Called once a rewarded ad for a wheel spin has paid out. */
public interface RewardClickListener {
    /**
     * Work that depends on the reward belongs here, after the payout.
     */
    void onAfterReward();
}
