/*
 * Robolectric tests of banner refreshing. showNativeAd builds an activity, binds the ad callbacks,
 * sets the native platform's refreshSeconds, preloads and shows a native ad into a container, and
 * returns the AdRefreshViewGroupLayout it finds there. Each test then advances the main looper's
 * clock and compares the shown child by identity.
 */
package com.lorrabex.adc;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import stepmaster.funny.lifestyle.R;
import unreal.fashion.AdInfo;
import unreal.fashion.AdManager;
import unreal.fashion.AdSdkCallbackBinder;

@RunWith(RobolectricTestRunner.class)
public class AdRefreshViewGroupLayoutTest {

    /** Shows the native ad (a banner in an AdRefreshViewGroupLayout) as the main page does after a reward. */
    private AdRefreshViewGroupLayout showNativeAd(int refreshSeconds) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdSdkCallbackBinder.bind(activity);
        AdManager.getInstance().getAdPlatform(AdManager.NATIVE).getConfig().displayConfig.refreshSeconds = refreshSeconds;
        AdSdkCallbackBinder.INSTANCE.preloadNative();
        // Runs the main-looper work queued by the preload before the ad is shown.
        ShadowLooper.idleMainLooper();
        AdSdkCallbackBinder.INSTANCE.showAd(container, null, "coin", "collect");
        AdRefreshViewGroupLayout layout = container.findViewById(R.id.ads_id_banner_parent);
        assertNotNull(layout.getChildAt(0));
        return layout;
    }

    @Test
    public void bannerIsReplacedAfterItsConfiguredVisibleSeconds() {
        AdRefreshViewGroupLayout layout = showNativeAd(10);
        View first = layout.getChildAt(0);

        // Ten and a half seconds after showing, the first banner must still be in place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10_500));
        assertSame(first, layout.getChildAt(0));

        // By eleven and a half seconds it must be replaced, so the refresh lands within that
        // window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(layout.getChildAt(0));
        assertNotSame(first, layout.getChildAt(0));
    }

    @Test
    public void bannerStaysWhenRefreshIsOff() {
        AdRefreshViewGroupLayout layout = showNativeAd(0);
        View first = layout.getChildAt(0);

        // A refreshSeconds of 0 must leave the banner in place for 300 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(300));
        assertSame(first, layout.getChildAt(0));
    }

    @Test
    public void adWithoutPlatformIsKeptWhenItsTimeIsUp() {
        AdRefreshViewGroupLayout layout = showNativeAd(10);
        View view = new View(layout.getContext());
        // An ad put in by hand through setAd with AdInfo(99, view) must still be there 12 s later,
        // past the ten-second refresh.
        layout.setAd(new AdInfo(99, view));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertSame(view, layout.getChildAt(0));
    }
}
