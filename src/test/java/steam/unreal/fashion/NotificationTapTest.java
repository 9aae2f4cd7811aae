package steam.unreal.fashion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Consumer;

import steam.unreal.fashion.gamecenter.scratch.ScratchCardDelegate;
import steam.unreal.fashion.gamelauncher.delegate.MainDelegate;
import stepmaster.funny.lifestyle.R;
import unreal.fashion.GameCounters;
import unreal.fashion.NotificationScheduler;
import unreal.fashion.SignDialog;

/** A reminder is posted as the scheduler posts it; tapping it starts the app, which opens the page it advertises. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTapTest {
    private ActivityController<AndroidLauncher> controller;

    @After
    public void close() {
        // Tears down the last launcher each test started; assertColdStartShowsOnly closes its own
        // launchers as it goes.
        controller.pause().stop().destroy();
    }

    /** Posts one reminder as the scheduler posts it; the intent that tapping it sends. */
    private static Intent post(Consumer<Context> post) {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing first leaves the reminder just posted as the only one, so index 0 is that
        // reminder.
        manager.cancelAll();
        post.accept(app);
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        // The intent saved in the reminder's PendingIntent is what a tap would send.
        return shadowOf(posted.contentIntent).getSavedIntent();
    }

    private AndroidLauncher start(Intent intent) {
        controller = StartApp.toMainScreen(intent);
        return controller.get();
    }

    /** The app is in the background (home key); the user taps the reminder and it comes back. */
    private void tapWhileInBackground(Intent tapped) {
        // Pause and stop as the home key does, then come back with the tapped intent delivered as
        // a new intent.
        controller.pause().stop();
        controller.restart().newIntent(tapped).resume();
        // 600 ms of main-looper time lets the page switch happen.
        StartApp.runFor(600);
    }

    private static MainDelegate main(AndroidLauncher launcher) {
        // The main page is the launcher's first fragment.
        return (MainDelegate) launcher.getSupportFragmentManager().getFragments().get(0);
    }

    /** The tab's page is shown on top and the tab bar marks it. */
    private static void assertTabShown(AndroidLauncher launcher, int tab) {
        MainDelegate main = main(launcher);
        // One tab index names both the page in mDelegates and the bottom tab's position.
        assertFalse(((Fragment) main.mDelegates[tab]).isHidden());
        assertEquals(tab, main.bottomTab.getCurrentPosition());
    }

    @Test
    public void tappingTheSignReminderStartsTheAppWithTheSignDialog() {
        // Started cold from the sign reminder's intent; the latest dialog must be the open sign
        // dialog.
        start(post(NotificationScheduler.INSTANCE::postTypeOneNotification));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SignDialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void tappingAReminderWhileTheAppIsInTheBackgroundOpensItsPage() {
        AndroidLauncher launcher = start(StartApp.launcher().getIntent());

        // Reminders five, four and three go to tabs 1, 2 and 0 in turn, so each tap moves off the
        // tab the previous one opened.
        tapWhileInBackground(post(NotificationScheduler.INSTANCE::postTypeFiveNotification));
        assertTabShown(launcher, 1);

        tapWhileInBackground(post(NotificationScheduler.INSTANCE::postTypeFourNotification));
        assertTabShown(launcher, 2);

        tapWhileInBackground(post(NotificationScheduler.INSTANCE::postTypeThreeNotification));
        assertTabShown(launcher, 0);
        assertTrue(main(launcher).mDelegates[0].isSupportVisible());

        tapWhileInBackground(post(NotificationScheduler.INSTANCE::postTypeTwoNotification));
        // Reminder two opens the scratch page rather than a tab.
        assertEquals(ScratchCardDelegate.class.getName(), StartApp.shownPage(launcher));
    }

    /** The app is closed; the user taps the reminder, which starts the app: the tab's page alone is shown. */
    private void assertColdStartShowsOnly(Consumer<Context> reminder, int tab) {
        AndroidLauncher launcher = start(post(reminder));
        assertTabShown(launcher, tab);
        // Of pages 0 to 2, only the reminder's tab is visible and every other page is hidden.
        for (int other = 0; other < 3; other++) {
            assertEquals(other != tab, ((Fragment) main(launcher).mDelegates[other]).isHidden());
        }
        // Closed after each check so the next reminder starts the app cold.
        close();
    }

    @Test
    public void tappingAReminderWhileTheAppIsClosedOpensItsPageAlone() {
        // signed in today, so that no sign dialog comes in the reminder's place
        main(start(StartApp.launcher().getIntent())).mainTopToolbar.signIcon.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sign_btn).performClick();
        close();

        assertColdStartShowsOnly(NotificationScheduler.INSTANCE::postTypeFiveNotification, 1);
        // Reminders five and seven both lead to tab 1.
        assertColdStartShowsOnly(NotificationScheduler.INSTANCE::postTypeSevenNotification, 1);
        assertColdStartShowsOnly(NotificationScheduler.INSTANCE::postTypeFourNotification, 2);

        AndroidLauncher launcher = start(post(NotificationScheduler.INSTANCE::postTypeSixNotification));
        // Reminder six, like reminder two, opens the scratch page.
        assertEquals(ScratchCardDelegate.class.getName(), StartApp.shownPage(launcher));
    }
}
