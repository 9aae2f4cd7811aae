package unreal.fashion;

/**
 * The "scratch N cards" tasks under the names ScratchCardRules uses: TaskRewardState (cards scratched today, the four
 * thresholds, each task's state) and ScratchCounter (the position of the last locked card the user unlocked).
 */
public final class ScratchProgress {
    public static final ScratchProgress INSTANCE = new ScratchProgress();

    private ScratchProgress() {
    }

    public int getScratchCount() {
        return TaskRewardState.INSTANCE.getProgress();
    }

    public int getCard1Threshold() {
        return TaskRewardState.INSTANCE.getLevel1();
    }

    public int getCard2Threshold() {
        return TaskRewardState.INSTANCE.getLevel2();
    }

    public int getCard3Threshold() {
        return TaskRewardState.INSTANCE.getLevel3();
    }

    public int getCard4Threshold() {
        return TaskRewardState.INSTANCE.getLevel4();
    }

    public int getCardState(int threshold, ScratchCardIds card) {
        return TaskRewardState.INSTANCE.getCardState(threshold, card);
    }

    public int getCurrentIndex() {
        return ScratchCounter.INSTANCE.getCount();
    }
}
