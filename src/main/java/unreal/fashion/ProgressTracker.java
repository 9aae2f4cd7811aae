package unreal.fashion;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import steam.unreal.fashion.App;

/**
 * The states of the four lucky-wheel tasks (1 in progress, 2 claimable, 3 claimed), kept in the same
 * SharedPreferences as WheelTaskState: one store under two names.
 */
public final class ProgressTracker {
    public static final ProgressTracker INSTANCE = new ProgressTracker();

    private ProgressTracker() {
    }

    public List<Integer> getProgressValues() {
        SharedPreferences prefs = App.instance.getSharedPreferences("wheel_tasks", Context.MODE_PRIVATE);
        List<Integer> states = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            states.add(prefs.getInt("state_" + i, 1));
        }
        return states;
    }
}
