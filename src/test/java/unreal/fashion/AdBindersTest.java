/*
 * Binds the ad helpers to a bare activity and checks the callbacks the pages rely on. The reward
 * video reports true once. The full ad calls its done callback once and leaves the full slot's
 * platform idle. Each show is followed by idling the main looper, so posted callbacks run before
 * the checks.
 */
package unreal.fashion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdBindersTest {

    @Test
    public void wheelVideoReportsTheRewardOnceTheAdIsOver() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdSdkBinder.bind(activity);
        List<Object> results = new ArrayList<>();

        // The callback collects every result, so a second report would show up as a second list
        // entry.
        AdSdkBinder.Companion.showRewardAd(rewarded -> results.add(rewarded));
        ShadowLooper.idleMainLooper();

        // the slot is shared by the whole app: a spinner shows only while no ad is loaded yet
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner == null || !spinner.isShowing());
        assertEquals(List.of(true), results);
    }

    @Test
    public void scratchFullAdTellsThePageWhenItIsOver() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdBindingDispatcher.bind(activity);
        // Preloading and idling first lets the full ad load before showFullAd is called.
        AdBindingDispatcher.INSTANCE.preload();
        ShadowLooper.idleMainLooper();
        int[] done = new int[1];

        AdBindingDispatcher.INSTANCE.showFullAd(new FrameLayout(activity), 3, () -> done[0]++);
        ShadowLooper.idleMainLooper();

        assertEquals(1, done[0]);
        // Once the ad is over, the full slot's load state is back to STATE_IDLE.
        assertEquals(AdPlatform.STATE_IDLE, AdManager.getInstance().getAdPlatform(AdManager.FULL).getLoadState());
    }
}
