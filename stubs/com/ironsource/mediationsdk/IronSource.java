package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoManualListener;

/**
 * Stand-in for ironSource's com.ironsource.mediationsdk.IronSource (SDK not on Maven Central). A load succeeds at once;
 * a full or rewarded ad shows nothing and reports opened, (rewarded,) closed. Callbacks come on the main thread.
 */
public class IronSource {
    private static InterstitialListener interstitialListener;
    private static RewardedVideoManualListener rewardedListener;

    /**
     * onPause and onResume have empty bodies here, while the real SDK uses them to follow the
     * activity's lifecycle.
     */
    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        final InterstitialListener l = interstitialListener;
        post(() -> l.onInterstitialAdReady());
    }

    /**
     * The show runs even when nothing was loaded; the real SDK reports a failed show instead when
     * no ad is ready.
     */
    public static void showInterstitial(String placementName) {
        final InterstitialListener l = interstitialListener;
        post(() -> {
            l.onInterstitialAdOpened();
            l.onInterstitialAdClosed();
        });
    }

    public static void setManualLoadRewardedVideo(RewardedVideoManualListener listener) {
        rewardedListener = listener;
    }

    public static void loadRewardedVideo() {
        final RewardedVideoManualListener l = rewardedListener;
        post(() -> l.onRewardedVideoAdReady());
    }

    public static void showRewardedVideo(String placementName) {
        final RewardedVideoManualListener l = rewardedListener;
        post(() -> {
            l.onRewardedVideoAdOpened();
            l.onRewardedVideoAdRewarded(new Placement(placementName));
            l.onRewardedVideoAdClosed();
        });
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        post(() -> banner.listener.onBannerAdLoaded());
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
