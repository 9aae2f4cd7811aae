package unreal.fashion;

import android.content.Context;

import steam.unreal.fashion.App;

/** Per-day task values kept in SharedPreferences; a new day starts them afresh. */
public final class DailyTaskStore {
    public static final DailyTaskStore INSTANCE = new DailyTaskStore();

    private DailyTaskStore() {
    }

    public void onNewDay() {
        App.Companion.getContext().getSharedPreferences("daily_task", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
