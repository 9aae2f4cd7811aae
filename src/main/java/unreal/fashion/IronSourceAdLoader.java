/*
 * Drives one ironSource ad through BaseAdLoader's hooks. canRequest gates the load, prepareRequest
 * registers this object as the SDK listener for its style, and performRequest starts the load. The
 * SDK callbacks are forwarded to handleLoaded, handleAdShown, handleAdClosed and handleRewarded.
 * The interstitial and rewarded listeners are set through static SDK setters, so the loader
 * prepared last for a style receives that style's callbacks.
 */
package unreal.fashion;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoManualListener;

/**
 * Loads and shows ironSource ads of one style (full, rewarded video or banner) through BaseAdLoader, which times the
 * load and reports it. The unit id is the ironSource placement name.
 */
public class IronSourceAdLoader extends BaseAdLoader implements InterstitialListener, RewardedVideoManualListener {

    public IronSourceAdLoader(AdConfig config) {
        setAdConfig(config);
    }

    /** Banners need the screen they are made for. */
    @Override
    public boolean canRequest() {
        // A context is always required. A banner also needs an activity, because createBanner
        // builds its layout for that activity.
        return getContext() != null && (!adStyle.isIronsourceBanner() || getActivity() != null);
    }

    @Override
    public void prepareRequest() {
        // Banners register no listener here; performRequest attaches one to each banner layout.
        if (adStyle.isIronsourceRewardVideo()) {
            IronSource.setManualLoadRewardedVideo(this);
        } else if (adStyle.isIronsourceFull()) {
            IronSource.setInterstitialListener(this);
        }
    }

    @Override
    public void performRequest() {
        if (adStyle.isIronsourceBanner()) {
            IronSourceBannerLayout banner = IronSource.createBanner(getActivity(),
                    AdStyle.parseIronSourceBannerSize(adConfig.getName()));
            // The banner size is parsed from the config's name.
            banner.setBannerListener(() -> handleLoaded(new LoadedAd(banner)));
            IronSource.loadBanner(banner, unitId);
        } else if (adStyle.isIronsourceRewardVideo()) {
            IronSource.loadRewardedVideo();
        } else {
            IronSource.loadInterstitial();
        }
    }

    /** Shows the loaded full or rewarded ad. */
    public void show() {
        if (adStyle.isIronsourceRewardVideo()) {
            IronSource.showRewardedVideo(unitId);
        } else {
            IronSource.showInterstitial(unitId);
        }
    }

    @Override
    public void onInterstitialAdReady() {
        // The SDK holds full and rewarded ads itself, so the loaded result wraps null rather than
        // an ad object.
        handleLoaded(new LoadedAd(null));
    }

    @Override
    public void onInterstitialAdOpened() {
        handleAdShown();
    }

    @Override
    public void onInterstitialAdClosed() {
        handleAdClosed();
    }

    @Override
    public void onRewardedVideoAdReady() {
        handleLoaded(new LoadedAd(null));
    }

    @Override
    public void onRewardedVideoAdOpened() {
        handleAdShown();
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // The reward is tagged with the placement name the SDK reports.
        handleRewarded(new RewardInfo(placement.getPlacementName()));
    }

    @Override
    public void onRewardedVideoAdClosed() {
        handleAdClosed();
    }
}
