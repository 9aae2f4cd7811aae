package unreal.fashion;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

/** The lucky wheel's rewarded video (watch to spin). */
public class AdSdkBinder {
    public static final AdSdkBinder instance = new AdSdkBinder();
    public static final Companion Companion = new Companion();

    public static void bind(Activity activity) {
        // Attaches this activity to the shared ad manager, the same call the splash makes.
        AdManager.getInstance().attach(activity);
    }

    /** The wheel page is shown: the video starts loading. */
    public void bindAds() {
        // The same rewarded load the splash starts, with the same arguments as AdSdkInitializer.
        AdManager.getInstance().getAdPlatform(AdManager.REWARD).load(null, false, 0);
    }

    public static final class Companion {
        /** Plays the video; callback gets true when the reward was granted, false otherwise. */
        public void showRewardAd(Function1<? super Boolean, ?> callback) {
            AdManager.getInstance().getAdPlatform(AdManager.REWARD).show(callback);
        }
    }
}
