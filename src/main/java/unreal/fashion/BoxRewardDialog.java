package unreal.fashion;

import androidx.fragment.app.FragmentActivity;

/** The reward dialog of an opened step box: {@link RewardDialog} under the name HomeDelegate uses. */
public class BoxRewardDialog extends RewardDialog {
    /**
     * Arguments pass to RewardDialog unchanged and in the same order.
     */
    public BoxRewardDialog(int boxType, float reward, FragmentActivity activity, String rewardKey, String source) {
        super(boxType, reward, activity, rewardKey, source);
    }
}
