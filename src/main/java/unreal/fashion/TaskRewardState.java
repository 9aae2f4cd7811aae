package unreal.fashion;

import android.content.Context;
import android.content.SharedPreferences;

import steam.unreal.fashion.App;

/**
 * The "scratch N cards" tasks: cards scratched today (progress), the four levels, and each task's state
 * (1 in progress, 2 claimable, 3 claimed).
 */
public final class TaskRewardState {
    public static final TaskRewardState INSTANCE = new TaskRewardState();

    private static SharedPreferences prefs() {
        return App.instance.getSharedPreferences("task_reward", Context.MODE_PRIVATE);
    }

    public final int getProgress() {
        return prefs().getInt("scratch_progress", 0);
    }

    /** A card was scratched. */
    public final void addProgress() {
        // No upper bound: progress keeps rising past the last level until reset.
        prefs().edit().putInt("scratch_progress", getProgress() + 1).apply();
    }

    /** A new day: no card scratched and no task claimed yet. */
    public final void reset() {
        // Clearing also drops the claimed flags, so every task falls back to state 1.
        prefs().edit().clear().apply();
    }

    public final int getLevel1() {
        return 5;
    }

    public final int getLevel2() {
        return 10;
    }

    public final int getLevel3() {
        return 20;
    }

    public final int getLevel4() {
        return 30;
    }

    /**
     * level is the number of cards the task needs. Claimed is checked before progress; otherwise
     * level 10 with 10 cards gives 2, and with 9 cards gives 1.
     */
    public final int getCardState(int level, ScratchCardIds card) {
        if (prefs().getBoolean("claimed_" + card.name(), false)) {
            return 3;
        }
        return getProgress() >= level ? 2 : 1;
    }

    /** The task's reward was claimed (state 3). */
    public final void setClaimed(ScratchCardIds card) {
        prefs().edit().putBoolean("claimed_" + card.name(), true).apply();
    }
}
