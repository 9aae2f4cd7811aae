package unreal.fashion;

import android.app.Activity;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;

/** The scratch ads: the unlock video, the full-screen ad between cards, the cut-time video of the Home list. */
public class AdBindingDispatcher {
    public static final AdBindingDispatcher INSTANCE = new AdBindingDispatcher();

    public static void bind(Activity activity) {
        AdManager.getInstance().attach(activity);
    }

    private static AdPlatform reward() {
        return AdManager.getInstance().getAdPlatform(AdManager.REWARD);
    }

    private static AdPlatform full() {
        return AdManager.getInstance().getAdPlatform(AdManager.FULL);
    }

    /** The scratch page opens: the unlock video starts loading. */
    public void init() {
        // With no callback and no force, this does nothing when a video is already loaded or
        // loading.
        reward().load(null, false, 0);
    }

    /** The full-screen ad between cards starts loading. */
    public void preload() {
        full().load(null, false, 0);
    }

    /** true plays the unlock video. */
    public void setAdEnabled(boolean enabled) {
        // false does nothing, and no event is posted.
        if (enabled) {
            reward().show(rewarded -> {
                onUnlockResult(rewarded);
                return Unit.INSTANCE;
            });
        }
    }

    /** The outcome of the unlock video: the scratch page learns it as UnlockScratchEvent. */
    void onUnlockResult(boolean rewarded) {
        Logger.d("AdsAPI", "unlock video: " + rewarded);
        // The reason is empty when the reward was granted.
        EventBus.getDefault().post(new UnlockScratchEvent(rewarded, rewarded ? "" : "no reward"));
    }

    /** Shows the full-screen ad before card number index; done is told when it is over. */
    public void showFullAd(FrameLayout container, int index, Function0<?> done) {
        Logger.d("AdsAPI", "full ad before card " + index);
        // done runs whether or not the ad was seen, including when none could be loaded or another
        // show is open.
        full().show(rewarded -> {
            done.invoke();
            return Unit.INSTANCE;
        });
    }

    public static void preloadAd() {
        // The same request as init.
        reward().load(null, false, 0);
    }

    /** AdPlatform.STATE_IDLE, STATE_LOADING or STATE_READY of the cut-time video. */
    public static int getLoadState() {
        return reward().getLoadState();
    }

    /** Plays the cut-time video (onlyWhenReady: not when it still has to load). */
    public static void playAd(boolean onlyWhenReady) {
        // Without onlyWhenReady, a missing video is first loaded behind a spinner.
        if (onlyWhenReady && !reward().isReady()) {
            return;
        }
        reward().show(rewarded -> {
            onCutTimeResult(rewarded);
            return Unit.INSTANCE;
        });
    }

    /** The outcome of the cut-time video: the Home page learns of a granted reward as CutOneHourTimeEvent. */
    static void onCutTimeResult(boolean rewarded) {
        Logger.d("AdsAPI", "cut-time video: " + rewarded);
        // A declined or failed video posts nothing.
        if (rewarded) {
            EventBus.getDefault().post(new CutOneHourTimeEvent());
        }
    }
}
