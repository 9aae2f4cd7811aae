/*
 * Stores the four wheel task states under state_0 to state_3 in the wheel_tasks preferences, and
 * any unset key reads as 1. The thresholds are fixed spin counts, and nothing here compares them
 * with progress.
 */
package unreal.fashion;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import steam.unreal.fashion.App;

/** The four lucky-wheel tasks: spins needed for each, and each task's state (1 in progress, 2 claimable, 3 claimed). */
public final class WheelTaskState {
    public static final WheelTaskState INSTANCE = new WheelTaskState();

    private static SharedPreferences prefs() {
        return App.instance.getSharedPreferences("wheel_tasks", Context.MODE_PRIVATE);
    }

    public final List<Integer> getTaskStates() {
        List<Integer> states = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            states.add(prefs().getInt("state_" + i, 1));
        }
        return states;
    }

    /**
     * The index is not checked, and getTaskStates reads back only 0 to 3.
     */
    public final void setTaskState(int index, int state) {
        prefs().edit().putInt("state_" + index, state).apply();
    }

    /**
     * Writes 1 to each task key instead of clearing the file, so record_state, kept in the same
     * file, survives a reset.
     */
    public final void reset() {
        SharedPreferences.Editor editor = prefs().edit();
        for (int i = 0; i < 4; i++) {
            editor.putInt("state_" + i, 1);
        }
        editor.apply();
    }

    public final int getThreshold0() {
        return 5;
    }

    public final int getThreshold1() {
        return 10;
    }

    public final int getThreshold2() {
        return 20;
    }

    public final int getThreshold3() {
        return 30;
    }
}
