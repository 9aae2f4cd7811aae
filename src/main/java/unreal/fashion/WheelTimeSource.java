package unreal.fashion;

import android.content.Context;

import steam.unreal.fashion.App;

/** How many times the lucky wheel was spun today (progress of the wheel tasks). */
public final class WheelTimeSource {
    public static final WheelTimeSource INSTANCE = new WheelTimeSource();

    public final int getCurrentProgress() {
        return App.instance.getSharedPreferences("wheel_tasks", Context.MODE_PRIVATE).getInt("spins_today", 0);
    }
}
