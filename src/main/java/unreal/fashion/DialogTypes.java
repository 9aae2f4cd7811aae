package unreal.fashion;

/** Which reward dialog follows the reward fly-in (RewardCollectLayout); any other value opens none. */
public final class DialogTypes {
    /**
     * These are compared as strings, so the exact text of each constant matters.
     */
    public static final String REWARD_DIALOG_MODE_0 = "reward_dialog_mode_0";
    public static final String REWARD_DIALOG_MODE_1 = "reward_dialog_mode_1";
}
