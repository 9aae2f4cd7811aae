/*
 * Drives the app under Robolectric from launch to the main page and checks what the user sees
 * there: the three bottom tabs, the reminder alarm set after leaving, the toolbar's coin and
 * dollar figures after signing and after wheel prizes, the drawer's links and cash-out page, and
 * the double back press. Timed work such as animations and posted steps is awaited with
 * StartApp.runFor. The back-press test is the exception and waits in real time. openMain keeps the
 * controller and launcher in fields so that close can tear the activity down after each test. A
 * test that destroys the activity itself clears the field first.
 */
package steam.unreal.fashion.gamelauncher.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import steam.unreal.fashion.AndroidLauncher;
import steam.unreal.fashion.StartApp;
import steam.unreal.fashion.gamecore.notification.NotifyAlarmReceiver;
import steam.unreal.fashion.gamecenter.meta.bean.SpinMeta;
import stepmaster.funny.lifestyle.R;
import unreal.fashion.CoinBalance;
import unreal.fashion.DollarFormatter;
import unreal.fashion.RewardDialog;
import unreal.fashion.SignDialog;
import unreal.fashion.SpinDataHolder;
import unreal.fashion.SpinFinishEvent;

/** The main page as the app opens it: launcher, splash, then MainDelegate. */
@RunWith(RobolectricTestRunner.class)
public class MainDelegateTest {
    /**
     * Set by openMain or by a test and read by close. Null means there is nothing left to tear
     * down.
     */
    private ActivityController<AndroidLauncher> controller;
    private AndroidLauncher launcher;

    /**
     * Opens the app through StartApp up to the main page and fails unless that page is shown.
     * Returns the MainDelegate fragment that sits in the delegate container.
     */
    private MainDelegate openMain() {
        controller = StartApp.toMainScreen();
        launcher = controller.get();
        assertEquals(StartApp.MAIN, StartApp.shownPage(launcher));
        return (MainDelegate) launcher.getSupportFragmentManager().findFragmentById(R.id.delegate_container);
    }

    /** Closes the app, so that its pages leave the bus before the next test. */
    @After
    public void close() {
        // A test that has already destroyed the activity sets controller to null, so the activity
        // is not destroyed a second time.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Runs the clock on a frame at a time; each frame the drawer moves on as its draw pass would move it. */
    private void slideFrames(DrawerLayout drawer, int ms) {
        // Steps in 16 ms frames, so 1000 ms gives 63 steps and runs 1008 ms in all. Calling
        // computeScroll after each step lets the drawer's scroller advance as a real draw pass
        // would.
        for (int t = 0; t < ms; t += 16) {
            StartApp.runFor(16);
            drawer.computeScroll();
        }
    }

    /**
     * Checks that only the tab at position is shown. For each of the three tabs, its fragment is
     * hidden, not visible and its tab view unselected, unless it is the chosen tab.
     */
    private static void assertOnlyShown(MainDelegate main, int position) {
        for (int i = 0; i < 3; i++) {
            assertEquals("tab " + i, i != position, ((Fragment) main.mDelegates[i]).isHidden());
            assertEquals("tab " + i, i == position, main.mDelegates[i].isSupportVisible());
            assertEquals("tab " + i, i == position, main.bottomTab.mTabViews.get(i).isSelected());
        }
    }

    @Test
    public void tappingATabShowsItsPageAndHidesTheOthers() {
        // The first tab is the one shown when the main page opens.
        MainDelegate main = openMain();
        assertOnlyShown(main, 0);

        main.bottomTab.mTabViews.get(1).performClick();
        // The 100 ms run lets the tab switch's posted work finish before the checks.
        StartApp.runFor(100);
        assertOnlyShown(main, 1);

        main.bottomTab.mTabViews.get(2).performClick();
        StartApp.runFor(100);
        assertOnlyShown(main, 2);
        assertEquals(2, main.bottomTab.getCurrentPosition());
    }

    @Test
    public void leavingAtOnceAfterTheMainScreenAppearsStillSchedulesTheReminder() {
        // Builds the launcher directly instead of through openMain, so the loop below can stop at
        // the first 16 ms frame in which the main page appears.
        controller = StartApp.launcher().setup();
        launcher = controller.get();
        while (!StartApp.MAIN.equals(StartApp.shownPage(launcher))) {
            StartApp.runFor(16);
        }

        // Clearing controller keeps close from destroying the activity twice. The 2000 ms run that
        // follows gives delayed work the chance to run after the activity is gone.
        controller.pause().stop().destroy();
        controller = null;
        StartApp.runFor(2000);

        // The next scheduled alarm's PendingIntent must target NotifyAlarmReceiver.
        AlarmManager alarms = (AlarmManager) launcher.getSystemService(Context.ALARM_SERVICE);
        assertEquals(NotifyAlarmReceiver.class.getName(),
                shadowOf(shadowOf(alarms).peekNextScheduledAlarm().operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void signingTodayFromTheToolbarFliesItsCoinsIntoTheToolbarOnce() {
        MainDelegate main = openMain();
        // Tapping the toolbar's sign icon must open a SignDialog as the latest dialog.
        main.mainTopToolbar.signIcon.performClick();
        Dialog sign = ShadowDialog.getLatestDialog();
        assertTrue(sign instanceof SignDialog);

        // The collect layout appears at once. The 2000 ms run lets its flight finish before the
        // toolbar is read.
        sign.findViewById(R.id.sign_btn).performClick();
        assertEquals(View.VISIBLE, main.mRewardCollectLayout.getVisibility());
        StartApp.runFor(2000);

        // Expects a starting balance of zero. One sign grants 1000, shown both as the total and as
        // a +1000 gain.
        assertEquals(1000, CoinBalance.INSTANCE.getBalance());
        assertEquals("1000", main.mainTopToolbar.coinValue.getText().toString());
        assertEquals("+1000", main.mainTopToolbar.coinAddTv.getText().toString());
        // A second sign must grant nothing, leaving both the balance and the toolbar at 1000.
        sign.findViewById(R.id.sign_btn).performClick();
        StartApp.runFor(2000);
        assertEquals(1000, CoinBalance.INSTANCE.getBalance());
        assertEquals("1000", main.mainTopToolbar.coinValue.getText().toString());
    }

    /**
     * With coins true, returns the first configured wheel slot of type 1; with coins false, the
     * first slot of any other type. An AssertionError stops the test if the config holds no such
     * slot.
     */
    private static SpinMeta wheelSlot(boolean coins) {
        for (SpinMeta meta : SpinDataHolder.INSTANCE.getConfig().getSpinMetas()) {
            if ((meta.getType() == 1) == coins) {
                return meta;
            }
        }
        throw new AssertionError("no slot");
    }

    /** The wheel stops on a slot, the prize dialog shows; collecting it flies the prize into the toolbar. */
    private static void collectWheelPrize(MainDelegate main, SpinMeta slot) {
        // The main page reacts to SpinFinishEvent on the default bus. The 500 ms run lets the
        // prize dialog appear.
        EventBus.getDefault().post(new SpinFinishEvent(slot));
        StartApp.runFor(500);
        RewardDialog prize = null;
        // Keeps the last showing RewardDialog among all the dialogs ever shown, so a closed prize
        // dialog from an earlier call is passed over.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof RewardDialog && dialog.isShowing()) {
                prize = (RewardDialog) dialog;
            }
        }
        prize.findViewById(R.id.reward_dialog_ok).performClick();
        // The collect layout is visible during the flight and gone once the 2000 ms run has ended
        // it.
        assertEquals(View.VISIBLE, main.mRewardCollectLayout.getVisibility());
        StartApp.runFor(2000);
        assertEquals(View.GONE, main.mRewardCollectLayout.getVisibility());
    }

    @Test
    public void collectedWheelPrizesFlyIntoTheToolbarWhichShowsTheNewBalances() {
        MainDelegate main = openMain();
        // Compares against the balance before the prize rather than a fixed number, since the coin
        // slot's amount comes from the config.
        int coins = CoinBalance.INSTANCE.getBalance();
        collectWheelPrize(main, wheelSlot(true));
        assertTrue(CoinBalance.INSTANCE.getBalance() > coins);
        assertEquals(String.valueOf(CoinBalance.INSTANCE.getBalance()), main.mainTopToolbar.coinValue.getText().toString());

        // Before any dollar prize the toolbar shows $0.00. After one it shows the formatter's
        // output with a leading $, which must differ from $0.00.
        assertEquals("$0.00", main.mainTopToolbar.dollarsValue.getText().toString());
        collectWheelPrize(main, wheelSlot(false));
        assertEquals("$" + DollarFormatter.INSTANCE.format(), main.mainTopToolbar.dollarsValue.getText().toString());
        assertFalse("$0.00".equals(main.mainTopToolbar.dollarsValue.getText().toString()));
    }

    @Test
    public void drawerRowsOpenPrivacyTermsContactAndTheCashOutPage() {
        MainDelegate main = openMain();
        // The menu icon opens the drawer, and 1000 ms of frames let it slide fully open.
        main.mainTopToolbar.menuIcon.performClick();
        slideFrames(main.drawer, 1000);
        assertTrue(main.drawer.isDrawerOpen(main.leftDrawerLayout));

        main.leftSlideLayout.privacyMenu.performClick();
        // getNextStartedActivity removes the intent it returns, so each check sees only the intent
        // started by the row just tapped.
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://example.com/privacy", privacy.getDataString());

        main.leftSlideLayout.termsOfUseMenu.performClick();
        Intent terms = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("https://example.com/terms", terms.getDataString());

        main.leftSlideLayout.contactUsMenu.performClick();
        Intent contact = shadowOf(launcher).getNextStartedActivity();
        // Contact starts a mailto SENDTO intent rather than a VIEW intent.
        assertEquals(Intent.ACTION_SENDTO, contact.getAction());
        assertEquals("mailto:support@example.com", contact.getDataString());

        main.leftSlideLayout.cashOutMenu.performClick();
        // Cash out replaces the page: after 500 ms CashOutDelegate is shown and the main page is
        // hidden.
        StartApp.runFor(500);
        assertEquals(CashOutDelegate.class.getName(), StartApp.shownPage(launcher));
        assertTrue(main.isHidden());
    }

    /**
     * Blocks the real thread; an interrupt fails the test.
     */
    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void backOnceShowsTheToastAndTwiceWithinTwoSecondsLeaves() {
        openMain();
        // The expected toast text is two string resources joined by a space.
        String toast = launcher.getString(R.string.co) + " " + launcher.getString(R.string.app_name);

        launcher.onBackPressed();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // The 2100 ms pause is real time and longer than the two-second window. The next press
        // therefore counts as a first press again: it shows a second toast and does not leave.
        sleep(2100);
        launcher.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(launcher.isFinishing());

        // A third press right after the second falls inside the window and finishes the activity.
        launcher.onBackPressed();
        assertTrue(launcher.isFinishing());
    }
}
