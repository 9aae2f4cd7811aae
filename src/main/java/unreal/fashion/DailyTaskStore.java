package unreal.fashion;

import android.content.Context;
import android.content.SharedPreferences;

import steam.unreal.fashion.App;

/** Per-day task values kept in SharedPreferences; a new day starts them afresh. */
public final class DailyTaskStore {
    public static final DailyTaskStore INSTANCE = new DailyTaskStore();

    private DailyTaskStore() {
    }

    public void onNewDay() {
        // Clears every daily_task key, so the video count reads 0 and the claim flag false again.
        prefs().edit().clear().apply();
    }

    private static SharedPreferences prefs() {
        return App.instance.getSharedPreferences("daily_task", Context.MODE_PRIVATE);
    }

    /** Reward videos watched today for the watch-ads task. */
    public int getRewardVideos() {
        return prefs().getInt("reward_videos", 0);
    }

    public void addRewardVideo() {
        prefs().edit().putInt("reward_videos", getRewardVideos() + 1).apply();
    }

    /**
     * False until setRewardClaimed runs, and false again after onNewDay.
     */
    public boolean isRewardClaimed() {
        return prefs().getBoolean("reward_claimed", false);
    }

    public void setRewardClaimed() {
        prefs().edit().putBoolean("reward_claimed", true).apply();
    }
}
