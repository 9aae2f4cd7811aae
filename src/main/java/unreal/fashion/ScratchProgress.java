package unreal.fashion;

import android.content.Context;
import android.content.SharedPreferences;

import steam.unreal.fashion.App;

/**
 * The "scratch N cards" tasks: cards scratched today, the four thresholds, each task's state (1 in progress,
 * 2 claimable, 3 claimed), and the position of the last locked card the user unlocked. Kept in the same
 * SharedPreferences as TaskRewardState (tasks) and ScratchCounter (unlocked position): one store under several names.
 */
public final class ScratchProgress {
    public static final ScratchProgress INSTANCE = new ScratchProgress();

    private ScratchProgress() {
    }

    private static SharedPreferences prefs(String name) {
        return App.instance.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public int getScratchCount() {
        return prefs("task_reward").getInt("scratch_progress", 0);
    }

    public int getCard1Threshold() {
        return 5;
    }

    public int getCard2Threshold() {
        return 10;
    }

    public int getCard3Threshold() {
        return 20;
    }

    public int getCard4Threshold() {
        return 30;
    }

    public int getCardState(int threshold, ScratchCardType card) {
        if (prefs("task_reward").getBoolean("claimed_" + card.name(), false)) {
            return 3;
        }
        return getScratchCount() >= threshold ? 2 : 1;
    }

    public int getCurrentIndex() {
        return prefs("scratch_counter").getInt("count", 0);
    }
}
