/*
 * Robolectric tests of the launcher's dialogs. Two tests check that the intercept dialog appears
 * after launch unless a stored feature flag is on. Two tests tap stars in the rate dialog and
 * check which taps open the store page for this package.
 */
package steam.unreal.fashion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import steam.unreal.fashion.gamelauncher.dialog.StarViewLayout;
import stepmaster.funny.lifestyle.R;
import unreal.fashion.InterceptDialog;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

    /**
     * True only when an InterceptDialog among the dialogs shown so far is still showing.
     */
    private static boolean interceptShown() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof InterceptDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void interceptDialogShowsOnceItsAdPositionHasLoaded() {
        ActivityController<AndroidLauncher> launcher = StartApp.launcher().setup();
        StartApp.runFor(1000);

        assertTrue(interceptShown());
        launcher.pause().stop().destroy();
    }

    @Test
    public void interceptDialogStaysAwayWhenItsFlagIsOn() {
        // Stores the flag in feature_flags before the launcher is set up.
        RuntimeEnvironment.getApplication().getSharedPreferences("feature_flags", Context.MODE_PRIVATE)
                .edit().putBoolean("", true).commit();
        ActivityController<AndroidLauncher> launcher = StartApp.launcher().setup();
        StartApp.runFor(1000);

        assertFalse(interceptShown());
        launcher.pause().stop().destroy();
    }

    @Test
    public void rateDialogsFifthStarOpensTheStorePage() {
        AndroidLauncher launcher = StartApp.launcher().setup().get();
        launcher.showRateDialog("menu");
        assertTrue(launcher.mRateDialog.isShowing());
        StarViewLayout stars = launcher.mRateDialog.findViewById(R.id.rate_stars);

        // A first tap on the fifth star must select all five, close the dialog and start the store
        // activity.
        stars.getChildAt(4).performClick();

        for (int i = 0; i < 5; i++) {
            assertTrue(stars.getChildAt(i).isSelected());
        }
        assertFalse(launcher.mRateDialog.isShowing());
        Intent store = shadowOf(launcher).getNextStartedActivity();
        assertEquals("market://details?id=" + launcher.getPackageName(), store.getDataString());
    }

    @Test
    public void aLaterTapOnTheStarsChangesTheRatingWithoutOpeningTheStore() {
        AndroidLauncher launcher = StartApp.launcher().setup().get();
        launcher.showRateDialog("menu");
        StarViewLayout stars = launcher.mRateDialog.findViewById(R.id.rate_stars);

        // The first tap rates three stars, so the later tap on the fifth only moves the level to
        // 5.
        stars.getChildAt(2).performClick();
        stars.getChildAt(4).performClick();

        assertEquals(5, stars.getLevel());
        assertTrue(stars.getChildAt(4).isSelected());
        // No activity was started, so the shadow has no next started intent.
        assertEquals(null, shadowOf(launcher).getNextStartedActivity());
    }
}
