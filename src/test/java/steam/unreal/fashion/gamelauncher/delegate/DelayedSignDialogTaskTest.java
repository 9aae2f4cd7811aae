/*
 * Checks that running a DelayedSignDialogTask with a SignTipDialog shows that dialog as the latest
 * one, and that SignPreferences then reports the sign tip should show.
 */
package steam.unreal.fashion.gamelauncher.delegate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unreal.fashion.SignPreferences;
import unreal.fashion.SignTipDialog;

@RunWith(RobolectricTestRunner.class)
public class DelayedSignDialogTaskTest {

    @Test
    public void newbieSignTipShowsAndLeavesTheSignDialogPending() {
        // The flag is checked as false before the run, so the last assertion proves that run() is
        // what set it.
        assertFalse(SignPreferences.INSTANCE.shouldShowSignTip());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new DelayedSignDialogTask(new SignTipDialog(activity, "")).run();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof SignTipDialog);
        assertTrue(shown.isShowing());
        assertTrue(SignPreferences.INSTANCE.shouldShowSignTip());
    }
}
