/*
 * Drives the lucky-wheel tab through the real app, from launcher start to the second tab of the
 * main page. Each test may first preset shared singletons such as SpinWheel, SpinState,
 * CoinBalance and VibrationSettings, and then calls open. It taps buttons and moves the clock
 * frame by frame with idle. Finally it checks the wheel's rotation, the granted prize, labels,
 * vibration, toasts, dialogs and ads. Singleton state that changes the page's first render has to
 * be set before open.
 */
package steam.unreal.fashion.gamecenter.luckwheel.delegate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

import java.time.Duration;

import cn.iwgang.countdownview.CountdownView;
import com.lorrabex.ads.CombinationAdLayout;
import steam.unreal.fashion.AndroidLauncher;
import steam.unreal.fashion.StartApp;
import steam.unreal.fashion.gamecenter.luckwheel.view.LuckyWheelLayout;
import steam.unreal.fashion.gamecenter.luckwheel.view.SpinItemLayout;
import steam.unreal.fashion.gamecenter.meta.bean.SpinMeta;
import steam.unreal.fashion.gamelauncher.delegate.MainDelegate;
import steam.unreal.fashion.widget.CustomTabView;
import stepmaster.funny.lifestyle.R;
import unreal.fashion.CoinBalance;
import unreal.fashion.DollarFormatter;
import unreal.fashion.RewardDialog;
import unreal.fashion.SpinDataHolder;
import unreal.fashion.SpinState;
import unreal.fashion.SpinWheel;
import unreal.fashion.VibrationSettings;

/** The lucky-wheel tab of the main screen, reached as the user does: launcher, splash, main page, tab 2. */
@RunWith(RobolectricTestRunner.class)
public class LuckyWheelDelegateTest {

    /**
     * Set by open; tearDown destroys the controller, so every test has to call open.
     */
    private ActivityController<AndroidLauncher> controller;
    private AndroidLauncher host;
    private LuckyWheelDelegate page;

    /**
     * Lifecycle calls must run in order (pause, stop, destroy). In the reopen test this ends the
     * second activity, because the test has already destroyed the first.
     */
    @After
    public void tearDown() {
        // the pages leave the bus only when destroyed
        controller.pause().stop().destroy();
    }

    /**
     * The tab index is 0-based, so 1 is the wheel tab. The page is read from mDelegates only after
     * 1000 ms of frames, by which time the tab switch has finished and the page reports itself
     * visible.
     */
    private void open() {
        controller = StartApp.toMainScreen();
        host = controller.get();
        MainDelegate main = (MainDelegate) host.getSupportFragmentManager().findFragmentById(R.id.delegate_container);
        ((CustomTabView) host.findViewById(R.id.bottom_tab)).mTabViews.get(1).performClick();
        idle(1000);
        page = (LuckyWheelDelegate) main.mDelegates[1];
        assertTrue(page.isSupportVisible());
    }

    /** Frames come only as the clock moves (StartApp.launcher): a frame at a time. */
    private static void idle(long ms) {
        StartApp.runFor(ms);
    }

    /**
     * requireView throws if the page has no view yet, so this helper works only after open.
     */
    private String text(int id) {
        return ((TextView) page.requireView().findViewById(id)).getText().toString();
    }

    /**
     * getPattern on this shadow gives the last pattern passed to the vibrator, or null when
     * nothing vibrated.
     */
    private ShadowVibrator vibrator() {
        return Shadows.shadowOf((Vibrator) host.getSystemService(Context.VIBRATOR_SERVICE));
    }

    /**
     * currentIndex counts slots from 1, while the config list is 0-based, hence the -1.
     */
    private SpinMeta wonSlot() {
        return SpinDataHolder.INSTANCE.getConfig().getSpinMetas().get(page.mWheelContainLayout.currentIndex - 1);
    }

    /** The won slot's prize was granted: coins x2 or dollars x4, and the reward dialog is up. */
    private void assertPrizeGranted(int coinsBefore, float dollarsBefore) {
        // A type 1 prize is paid in coins at twice the big prize. Any other type is paid in
        // dollars at four times the big prize, and the dollar value is compared through its
        // formatted string within 0.001.
        SpinMeta won = wonSlot();
        if (won.getType() == 1) {
            assertEquals(coinsBefore + 2 * won.getBigPrize().intValue(), CoinBalance.INSTANCE.getBalance());
        } else {
            float dollars = Float.parseFloat(DollarFormatter.INSTANCE.format());
            assertEquals(dollarsBefore + 4 * won.getBigPrize().floatValue(), dollars, 0.001f);
        }
        assertTrue(shownRewardDialog() != null);
    }

    /** The reward dialog on screen, or null. */
    private static Dialog shownRewardDialog() {
        // Keeps the last reward dialog that is still showing, so a dialog that was shown earlier
        // and dismissed is ignored.
        Dialog shown = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            shown = dialog instanceof RewardDialog && dialog.isShowing() ? dialog : shown;
        }
        return shown;
    }

    /**
     * Only SpinItemLayout children count as slots; any other children of the wheel view are
     * skipped.
     */
    @Test
    public void tabShowsTheWheelWithItsSlotsLightsAndBothButtons() {
        open();

        LuckyWheelLayout wheel = page.requireView().findViewById(R.id.wheel_layout);
        int slots = 0;
        for (int i = 0; i < wheel.getChildCount(); i++) {
            if (wheel.getChildAt(i) instanceof SpinItemLayout) {
                slots++;
            }
        }
        assertEquals(24, slots);
        View container = page.requireView().findViewById(R.id.wheel_contain_layout);
        assertEquals(1f, container.getAlpha(), 0.01f);
        assertEquals(1.75f, container.getScaleX(), 0.01f);
        // The container is laid out square, with its width taken from the wheel's measured height.
        assertEquals(wheel.getHeight(), container.getLayoutParams().width);
        // 24 lights, the centre anchor and the pointer
        assertEquals(26, ((android.view.ViewGroup) page.requireView().findViewById(R.id.wheel_op_layout)).getChildCount());
        // Five spins are left on first open, and while spins remain the countdown stays hidden.
        assertEquals(host.getString(R.string.fp, "5"), text(R.id.spin_tv));
        assertEquals(View.INVISIBLE, page.requireView().findViewById(R.id.count_down_layout).getVisibility());
        assertEquals(host.getString(R.string.wheel_free_spin), text(R.id.wheel_coin_tv));
    }

    /**
     * The spin runs on the free spin: the coin button shows the free-spin label until it is used.
     */
    @Test
    public void freeSpinTurnsTheWheelOntoASlotAndGrantsItsPrize() {
        open();
        int coins = CoinBalance.INSTANCE.getBalance();
        float dollars = Float.parseFloat(DollarFormatter.INSTANCE.format());
        View wheel = page.requireView().findViewById(R.id.wheel_layout);

        page.requireView().findViewById(R.id.wheel_coin_btn).performClick();
        idle(5000);

        // three full turns plus the way to the won slot, which now sits under the pointer
        assertTrue(wheel.getRotation() >= 1080f);
        // Each of the 24 slots spans 360 / 24 = 15 degrees. For example, with slot id 3 the offset
        // is 30, so the rotation must be 150 modulo 360 for this to be 0.
        assertEquals(0f, (wheel.getRotation() + (wonSlot().getId() - 1) * 15f - 180f) % 360f, 0.01f);
        assertPrizeGranted(coins, dollars);
        // Once the free spin is used, the coin button shows a price of 500 coins.
        assertEquals(host.getString(R.string.wheel_coin_spin, "500"), text(R.id.wheel_coin_tv));
        // Three 50 ms pulses with no pause between them, played because vibration is on by
        // default.
        assertArrayEquals(new long[]{0, 50, 0, 50, 0, 50}, vibrator().getPattern());
    }

    /**
     * The reward button takes one spin from the counter: 5 becomes 4, and the label follows.
     */
    @Test
    public void watchingTheAdStandInUsesOneSpinAndGrantsThePrize() {
        open();
        int coins = CoinBalance.INSTANCE.getBalance();
        float dollars = Float.parseFloat(DollarFormatter.INSTANCE.format());

        page.requireView().findViewById(R.id.wheel_reward_btn).performClick();
        idle(5000);

        assertEquals(4, SpinWheel.INSTANCE.getSpinCount());
        assertEquals(host.getString(R.string.fp, "4"), text(R.id.spin_tv));
        assertTrue(page.requireView().findViewById(R.id.wheel_layout).getRotation() >= 1080f);
        assertPrizeGranted(coins, dollars);
    }

    @Test
    public void aCoinSpinCostsCoinsAndWithoutEnoughCoinsTheButtonRefuses() {
        // Using up the free spin beforehand makes the coin button charge coins.
        SpinState.instance.useFree();
        CoinBalance.INSTANCE.addCoins(700, null);
        VibrationSettings.state.setOn(false);
        open();
        View wheel = page.requireView().findViewById(R.id.wheel_layout);

        page.requireView().findViewById(R.id.wheel_coin_btn).performClick();
        // The 500-coin price is taken at the tap, before any frame of the spin has run.
        assertEquals(200, CoinBalance.INSTANCE.getBalance());
        idle(5000);
        float turned = wheel.getRotation();
        assertTrue(turned >= 1080f);
        // A null pattern shows that no vibration happened, as vibration was turned off before
        // open.
        assertNull(vibrator().getPattern());

        // the won prize may have refilled the wallet: take it back under the price
        CoinBalance.INSTANCE.addCoins(-CoinBalance.INSTANCE.getBalance() + 100, null);
        // setStatus rereads the balance; 100 is below the 500 price, so the button turns disabled.
        page.mWheelCoinBtn.setStatus();
        assertFalse(page.requireView().findViewById(R.id.wheel_coin_btn).isEnabled());
        page.requireView().findViewById(R.id.wheel_coin_btn).performClick();
        idle(5000);
        assertEquals(100, CoinBalance.INSTANCE.getBalance());
        // The refused tap neither charges coins nor turns the wheel any further.
        assertEquals(turned, wheel.getRotation(), 0.01f);
    }

    @Test
    public void withNoSpinsLeftTheCountdownShowsAndTheButtonRefusesUntilItEnds() {
        // Five grants use up all five spins before the page opens, so it renders in the countdown
        // state.
        for (int i = 0; i < 5; i++) {
            SpinWheel.INSTANCE.onRewardGranted();
        }
        open();
        View wheel = page.requireView().findViewById(R.id.wheel_layout);

        assertEquals(host.getString(R.string.fo), text(R.id.spin_tv));
        assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.count_down_layout).getVisibility());
        CountdownView countdown = page.requireView().findViewById(R.id.spin_reward_cdv);
        assertTrue(countdown.getRemainTime() > 9 * 60 * 1000L);

        page.requireView().findViewById(R.id.wheel_reward_btn).performClick();
        idle(5000);
        assertEquals(0, SpinWheel.INSTANCE.getSpinCount());
        assertEquals(0f, wheel.getRotation(), 0.01f);
        assertEquals("", ShadowToast.getTextOfLatestToast());

        // This idleFor runs the looper across 11 minutes in one call, past the countdown of just
        // under 10 minutes. When it ends, five spins are back and the countdown is hidden again.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMinutes(11));
        assertEquals(host.getString(R.string.fp, "5"), text(R.id.spin_tv));
        assertEquals(View.INVISIBLE, page.requireView().findViewById(R.id.count_down_layout).getVisibility());
    }

    /**
     * Destroying the first activity takes its page off the bus, so only the reopened page reacts
     * to the grants.
     */
    @Test
    public void onlyTheReopenedPageFollowsTheSpinsAfterTheFirstWasClosed() {
        open();
        View closedCountdown = page.requireView().findViewById(R.id.count_down_layout);
        controller.pause().stop().destroy();
        open();

        for (int i = 0; i < 5; i++) {
            SpinWheel.INSTANCE.onRewardGranted();
        }
        assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.count_down_layout).getVisibility());
        // The closed page's countdown is never updated and stays hidden.
        assertEquals(View.INVISIBLE, closedCountdown.getVisibility());
    }

    @Test
    public void afterTodaysLastAdSpinTheButtonSaysTheDailyLimitIsReached() {
        // Whenever spins run out, the countdown is ended at once, so the 30 grants pass the day's
        // limit without waiting. After the last grant, onCountdownEnd refills the spins, so the
        // refusal below comes from the daily limit and not from a count of zero.
        for (int i = 0; i < 30; i++) {
            SpinWheel.INSTANCE.onRewardGranted();
            if (SpinWheel.INSTANCE.getSpinCount() == 0) {
                SpinWheel.INSTANCE.onCountdownEnd();
            }
        }
        open();

        page.requireView().findViewById(R.id.wheel_reward_btn).performClick();
        idle(5000);

        // The button refuses with a toast and leaves the wheel untouched.
        assertEquals(host.getString(R.string.cp), ShadowToast.getTextOfLatestToast());
        assertEquals(0f, page.requireView().findViewById(R.id.wheel_layout).getRotation(), 0.01f);
        assertNotEquals(0, SpinWheel.INSTANCE.getSpinCount());
    }

    /**
     * Confirming the reward dialog is what brings up the ad over the main page.
     */
    @Test
    public void collectingAWheelRewardShowsTheNativeAdOverTheMainPageUntilItIsClosed() {
        open();
        page.requireView().findViewById(R.id.wheel_coin_btn).performClick();
        idle(5000);

        shownRewardDialog().findViewById(R.id.reward_dialog_ok).performClick();
        idle(3000);

        android.view.ViewGroup ads = host.findViewById(R.id.main_full_mtg_layout);
        // The ad layout is the only child; tapping its close button removes it.
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof CombinationAdLayout && ads.getChildAt(0).isShown());
        ads.findViewById(R.id.ads_close).performClick();
        assertEquals(0, ads.getChildCount());
    }
}
