package unreal.fashion;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.lorrabex.adc.AdRefreshViewGroupLayout;
import com.lorrabex.ads.CombinationAdLayout;

import kotlin.jvm.functions.Function0;

import stepmaster.funny.lifestyle.R;

/** The native ad: loaded from the splash, shown over the main page after a collected reward. */
public class AdSdkCallbackBinder {
    public static final AdSdkCallbackBinder INSTANCE = new AdSdkCallbackBinder();

    public static void bind(Activity activity) {
        AdManager.getInstance().attach(activity);
    }

    public void preloadNative() {
        AdManager.getInstance().getAdPlatform(AdManager.NATIVE).load(null, false, 0);
    }

    /**
     * Puts the native ad over the container until the user closes it; onClosed (may be null) hears when it is gone,
     * at once when none is loaded. sourceType and showAd name the reward it follows.
     */
    public void showAd(FrameLayout container, Function0<?> onClosed, String sourceType, String showAd) {
        AdPlatform platform = AdManager.getInstance().getAdPlatform(AdManager.NATIVE);
        Logger.d("AdsAPI", "native ad after " + sourceType + "/" + showAd + ", ready: " + platform.isReady());
        // Nothing loaded: start a load for next time and let the caller go on at once.
        if (!platform.isReady()) {
            preloadNative();
            if (onClosed != null) {
                onClosed.invoke();
            }
            return;
        }
        // Inflated against the container for its layout params but not attached (false); it is
        // added below.
        CombinationAdLayout adLayout = (CombinationAdLayout) LayoutInflater.from(container.getContext())
                .inflate(R.layout.ads_native, container, false);
        AdRefreshViewGroupLayout banner = adLayout.findViewById(R.id.ads_id_banner_parent);
        // The layout goes into the container before the platform fills its banner.
        container.addView(adLayout);
        platform.showIn(banner);
        adLayout.onAdShown();
        // Closing undoes the show: unbind the platform, clear the banner, remove the layout, then
        // tell the caller.
        adLayout.findViewById(R.id.ads_close).setOnClickListener(v -> {
            platform.unbind(banner);
            banner.clearAd();
            adLayout.removeFromParent();
            if (onClosed != null) {
                onClosed.invoke();
            }
        });
    }
}
