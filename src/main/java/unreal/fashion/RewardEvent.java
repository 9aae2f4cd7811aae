package unreal.fashion;

/**
 * A reward was collected: the main page flies the coins (1) or dollars (2) into its toolbar.
 * title: the ad source shown after the fly-in (blank: none); dialogType: the dialog type that follows (DialogTypes).
 */
public class RewardEvent {
    private final int rewardType;
    private final String title;
    private final String dialogType;

    /**
     * RewardDialog passes its from as title and an empty dialogType.
     */
    public RewardEvent(int rewardType, String title, String dialogType) {
        this.rewardType = rewardType;
        this.title = title;
        this.dialogType = dialogType;
    }

    public int getRewardType() {
        return rewardType;
    }

    public String getTitle() {
        return title;
    }

    public String getDialogType() {
        return dialogType;
    }
}
