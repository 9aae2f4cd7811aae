/*
 * Launches the app through StartApp and follows the splash page: its consent checkbox and two
 * linked terms, the progress count to 100%, and the handover to the main page. On a first launch
 * the checkbox is checked and the app moves on at 100%. Unchecking opens the privacy dialog and
 * holds the splash until the user agrees. Leaving stops the splash's timed work. A later launch,
 * with the intro already seen, hides the checkbox and reaches the main page within 7000 ms. In
 * each test that reaches the main page, hasSeenIntro turns true along with the handover.
 */
package steam.unreal.fashion.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import steam.unreal.fashion.AndroidLauncher;
import steam.unreal.fashion.StartApp;
import stepmaster.funny.lifestyle.R;
import unreal.fashion.AppSettings;
import unreal.fashion.ColorClickSpan;
import unreal.fashion.PrivacyDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashDelegateTest {
    private static final String SPLASH = SplashDelegate.class.getName();

    @Test
    public void firstLaunchShowsTheSplashWithConsentLinksAndGoesOnAt100() {
        AndroidLauncher launcher = StartApp.launcher().setup().get();
        // After 500 ms the first-launch flag is already cleared while the splash is still
        // counting.
        StartApp.runFor(500);

        assertEquals(SPLASH, StartApp.shownPage(launcher));
        assertFalse(AppSettings.instance.isFirstLaunch());
        AppCompatImageView box = launcher.findViewById(R.id.select_box);
        assertTrue(box.isShown());
        // A non-null drawable on the box means it is checked.
        assertTrue(box.getDrawable() != null);
        TextView agree = launcher.findViewById(R.id.agree_privacy);
        assertEquals(launcher.getString(R.string.a3, launcher.getString(R.string.ef), launcher.getString(R.string.g2)),
                agree.getText().toString());
        // Expects exactly two clickable spans: the first opens the privacy page and the second the
        // terms page, each as a VIEW intent started on the application.
        ColorClickSpan[] links = ((Spanned) agree.getText()).getSpans(0, agree.length(), ColorClickSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(agree);
        Intent opened = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/privacy", opened.getDataString());
        links[1].onClick(agree);
        opened = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/terms", opened.getDataString());
        TextView progress = launcher.findViewById(R.id.splash_progress_tv);
        // The percent sign is stripped so the count can be parsed; it must still be below 100 at
        // this point.
        assertTrue(Integer.parseInt(progress.getText().toString().replace("%", "")) < 100);

        ProgressBar bar = launcher.findViewById(R.id.splash_progress_bar);

        // 16000 ms is enough for the count to reach 100% and for the page to change.
        StartApp.runFor(16000);

        assertEquals("100%", progress.getText().toString());
        assertEquals(100, bar.getProgress());
        assertTrue(AppSettings.instance.getHasSeenIntro());
        assertEquals(StartApp.MAIN, StartApp.shownPage(launcher));
    }

    @Test
    public void uncheckingConsentOpensThePrivacyDialogAndTheMainPageWaitsForAgreement() {
        AndroidLauncher launcher = StartApp.launcher().setup().get();
        StartApp.runFor(500);
        AppCompatImageView box = launcher.findViewById(R.id.select_box);

        // Unchecking clears the box's drawable and opens the PrivacyDialog instead of moving on.
        box.performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        assertTrue(dialog.isShowing());
        assertNull(box.getDrawable());
        assertFalse(AppSettings.instance.getHasSeenIntro());
        // Even at 100% the splash stays while consent is withdrawn.
        StartApp.runFor(16000);
        assertEquals(SPLASH, StartApp.shownPage(launcher));
        assertEquals("100%", ((TextView) launcher.findViewById(R.id.splash_progress_tv)).getText().toString());

        // Agreeing closes the dialog, checks the box again and lets the pending handover run
        // within 100 ms.
        dialog.findViewById(R.id.privacy_agree).performClick();
        StartApp.runFor(100);

        assertFalse(dialog.isShowing());
        assertTrue(box.getDrawable() != null);
        assertTrue(AppSettings.instance.getHasSeenIntro());
        assertEquals(StartApp.MAIN, StartApp.shownPage(launcher));
    }

    @Test
    public void leavingDuringTheSplashEndsItsWork() {
        ActivityController<AndroidLauncher> controller = StartApp.launcher().setup();
        StartApp.runFor(2500);
        TextView progress = controller.get().findViewById(R.id.splash_progress_tv);
        // Records the progress text at the moment of leaving. It must not change after the
        // activity is destroyed.
        String left = progress.getText().toString();

        controller.pause().stop().destroy();
        StartApp.runFor(16000);

        assertFalse(AppSettings.instance.getHasSeenIntro());
        assertEquals(left, progress.getText().toString());
    }

    @Test
    public void laterLaunchGoesThroughTheSplashAdAndEndsTheSplash() {
        // Marks the first launch as done and the intro as seen before launching, so the splash
        // uses the a4 text and hides the checkbox.
        AppSettings.instance.setFirstLaunch(false);
        AppSettings.instance.setHasSeenIntro(true);
        AndroidLauncher launcher = StartApp.launcher().setup().get();
        TextView agree = launcher.findViewById(R.id.agree_privacy);
        assertEquals(launcher.getString(R.string.a4, launcher.getString(R.string.ef), launcher.getString(R.string.g2)),
                agree.getText().toString());
        assertEquals(View.GONE, launcher.findViewById(R.id.select_box).getVisibility());
        TextView progress = launcher.findViewById(R.id.splash_progress_tv);

        StartApp.runFor(7000);

        assertEquals("100%", progress.getText().toString());
        assertEquals(StartApp.MAIN, StartApp.shownPage(launcher));
    }
}
