package unreal.fashion;

import stepmaster.funny.lifestyle.R;

/**
 * The tasks of the Earn More tab: title, icon, coins paid on claim, and the task's place in its group (the scratch
 * tasks 0-3 are ScratchCardIds.SCRATCH_CARD1..4, the wheel tasks 0-3 are the indexes of WheelTaskState).
 */
public enum MissionType {
    /**
     * index is the place within the task's group and repeats across groups; scratch 0-3 follow
     * ScratchCardIds order.
     */
    SCRATCH_CARD1(R.string.em_task_scratch, R.drawable.em_task_scratch, 500, 0),
    SCRATCH_CARD2(R.string.em_task_scratch, R.drawable.em_task_scratch, 1000, 1),
    SCRATCH_CARD3(R.string.em_task_scratch, R.drawable.em_task_scratch, 2000, 2),
    SCRATCH_CARD4(R.string.em_task_scratch, R.drawable.em_task_scratch, 3000, 3),
    /**
     * REWARD, DAILY_SIGN and NEWBIE each stand alone, so their index is 0.
     */
    REWARD(R.string.em_task_ads, R.drawable.em_task_ads, 1000, 0),
    DAILY_SIGN(R.string.em_task_sign, R.drawable.em_task_sign, 300, 0),
    LUCKY_WHEEL1(R.string.em_task_wheel, R.drawable.em_task_wheel, 500, 0),
    LUCKY_WHEEL2(R.string.em_task_wheel, R.drawable.em_task_wheel, 1000, 1),
    LUCKY_WHEEL3(R.string.em_task_wheel, R.drawable.em_task_wheel, 2000, 2),
    LUCKY_WHEEL4(R.string.em_task_wheel, R.drawable.em_task_wheel, 3000, 3),
    NEWBIE(R.string.em_task_newbie, R.drawable.em_task_newbie, 2000, 0);

    public final int titleRes;
    public final int iconRes;
    /**
     * Coins paid on claim; for example, LUCKY_WHEEL3 pays 2000.
     */
    public final int reward;
    public final int index;

    MissionType(int titleRes, int iconRes, int reward, int index) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.reward = reward;
        this.index = index;
    }
}
