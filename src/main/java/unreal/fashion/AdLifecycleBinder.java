package unreal.fashion;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

/** Rewarded videos asked for by a source, such as the step-prop button of the Home page. */
public class AdLifecycleBinder {
    public static final AdLifecycleBinder INSTANCE = new AdLifecycleBinder();

    public static void bind(Activity activity) {
        AdManager.getInstance().attach(activity);
    }

    /** Plays the video for source; type is the reward it earns; callback (may be null) gets whether it was granted. */
    public void show(String source, int type, Function1<? super Boolean, ?> callback) {
        // Every call uses the one rewarded position; while another show is open, the callback gets
        // false at once.
        AdManager.getInstance().getAdPlatform(AdManager.REWARD).show(rewarded -> {
            // The event is posted before the callback runs.
            onRewardResult(source, type, rewarded);
            if (callback != null) {
                callback.invoke(rewarded);
            }
            return Unit.INSTANCE;
        });
    }

    /** The outcome of the video for source: the Home page learns of a granted reward as StepPropCountDownEvent. */
    void onRewardResult(String source, int type, boolean rewarded) {
        Logger.d("AdsAPI", "reward video for " + source + " (type " + type + "): " + rewarded);
        // Nothing is posted when no reward was granted.
        if (rewarded) {
            EventBus.getDefault().post(new StepPropCountDownEvent(type, source));
        }
    }
}
