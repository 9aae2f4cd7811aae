package unreal.fashion;

/** The wheel page's listener for both spin buttons: the ad button (onAfterReward) and the coin/free button. */
public interface WheelClickListener extends RewardClickListener {
    /**
     * Implementers must also provide RewardClickListener's methods, onAfterReward among them.
     */
    void onCoinClick();

    void onFreeClick();
}
