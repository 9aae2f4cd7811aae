package unreal.fashion;

import android.content.Context;

import steam.unreal.fashion.extra.step.StepService;

/** A new day: the step service's notification shows the new day's steps. */
public class DailyResetHelper {
    /**
     * Runs when the day changes; only the step notification is touched here.
     */
    public void run(Context context) {
        StepService.refresh(context);
    }
}
