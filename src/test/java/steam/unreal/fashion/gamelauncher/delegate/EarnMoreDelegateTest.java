/*
 * Reaches the Earn More tab through the real launcher, splash and main page, then checks the order
 * of its task rows and what each row's button does. Progress lives in shared singletons:
 * WheelTaskState, TaskRewardState, CoinBalance and ScratchRepository. A test changes them, then
 * switches to another tab and back so the tab rebuilds its rows. openEarnTab must set the
 * controller before close runs, and close also resets the shifted test clock.
 */
package steam.unreal.fashion.gamelauncher.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import steam.unreal.fashion.AndroidLauncher;
import steam.unreal.fashion.StartApp;
import steam.unreal.fashion.gamecenter.meta.bean.ScratchData;
import steam.unreal.fashion.gamecenter.scratch.ScratchCardDelegate;
import steam.unreal.fashion.gamelauncher.view.TaskItemLayout;
import stepmaster.funny.lifestyle.R;
import unreal.fashion.CoinBalance;
import unreal.fashion.ScratchCardIds;
import unreal.fashion.ScratchRepository;
import unreal.fashion.SignInTest;
import unreal.fashion.TaskRewardState;
import unreal.fashion.WheelTaskState;

/** The Earn More tab, reached as the user reaches it: app start, splash, main page, third tab. */
@RunWith(RobolectricTestRunner.class)
public class EarnMoreDelegateTest {
    private ActivityController<AndroidLauncher> controller;
    private AndroidLauncher launcher;
    private MainDelegate main;

    private EarnMoreDelegate openEarnTab() {
        controller = StartApp.toMainScreen();
        launcher = controller.get();
        main = (MainDelegate) launcher.getSupportFragmentManager().findFragmentById(R.id.delegate_container);
        tab(2);
        // mDelegates holds the tab pages by position; index 2 is Earn More, and index 1 is the
        // page whose view holds the wheel buttons.
        return (EarnMoreDelegate) main.mDelegates[2];
    }

    /** Closes the app, so that its pages leave the bus before the next test. */
    @After
    public void close() {
        controller.pause().stop().destroy();
        // The clock offset is a static field, so it is zeroed here; otherwise the next test would
        // start a day ahead.
        SignInTest.ShadowClock.offset = 0;
    }

    private void tab(int position) {
        main.bottomTab.mTabViews.get(position).performClick();
        // Each tab click is followed by 100 ms of run time, so the switch and its posted work
        // finish before rows are read.
        StartApp.runFor(100);
    }

    private static String button(TaskItemLayout row) {
        return ((TextView) row.findViewById(R.id.task_btn)).getText().toString();
    }

    private static String progress(TaskItemLayout row) {
        return ((TextView) row.findViewById(R.id.task_progress)).getText().toString();
    }

    private static void click(TaskItemLayout row) {
        row.findViewById(R.id.task_btn).performClick();
        StartApp.runFor(100);
    }

    /**
     * The rows are collected in taskList's child order, which is the order on screen, including
     * rows that are GONE.
     */
    private static List<View> rows(EarnMoreDelegate earn) {
        List<View> rows = new ArrayList<>();
        ViewGroup list = earn.taskList;
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    @Test
    public void rowsShowOpenTasksFirstAndClaimedTasksLast() {
        EarnMoreDelegate earn = openEarnTab();
        assertEquals(Arrays.asList(earn.taskNewbie, earn.taskDailyCheck, earn.taskScratchCard1, earn.taskScratchCard2,
                earn.taskScratchCard3, earn.taskScratchCard4, earn.taskWatchAds, earn.taskLuckyWheel1,
                earn.taskLuckyWheel2, earn.taskLuckyWheel3, earn.taskLuckyWheel4), rows(earn));
        // The watch-ads row keeps its place in the list but is GONE.
        assertEquals(View.GONE, earn.taskWatchAds.getVisibility());

        // Wheel task 0 set to state 3 and scratch card 2 marked claimed both count as done. After
        // switching tabs and back, they move to the end in that order, and the wheel row's button
        // reads done.
        WheelTaskState.INSTANCE.setTaskState(0, 3);
        TaskRewardState.INSTANCE.setClaimed(ScratchCardIds.SCRATCH_CARD2);
        tab(0);
        tab(2);

        assertEquals(Arrays.asList(earn.taskNewbie, earn.taskDailyCheck, earn.taskScratchCard1, earn.taskScratchCard3,
                earn.taskScratchCard4, earn.taskWatchAds, earn.taskLuckyWheel2, earn.taskLuckyWheel3,
                earn.taskLuckyWheel4, earn.taskScratchCard2, earn.taskLuckyWheel1), rows(earn));
        assertEquals(launcher.getString(R.string.em_task_done), button(earn.taskLuckyWheel1));
    }

    @Test
    public void claimingAFinishedTaskPaysItOnceAndMovesItLast() {
        EarnMoreDelegate earn = openEarnTab();
        // State 2 makes wheel task 1 claimable, as its claim button text shows.
        WheelTaskState.INSTANCE.setTaskState(1, 2);
        tab(0);
        tab(2);
        assertEquals(launcher.getString(R.string.em_task_claim), button(earn.taskLuckyWheel2));
        int before = CoinBalance.INSTANCE.getBalance();

        // Two clicks in a row pay only once, so the balance rises by 1000, not 2000.
        click(earn.taskLuckyWheel2);
        click(earn.taskLuckyWheel2);
        // Waiting 2000 ms lets the toolbar's coin count and its "+1000" popup text finish
        // updating.
        StartApp.runFor(2000);

        assertEquals(before + 1000, CoinBalance.INSTANCE.getBalance());
        assertEquals(String.valueOf(before + 1000), main.mainTopToolbar.coinValue.getText().toString());
        assertEquals("+1000", main.mainTopToolbar.coinAddTv.getText().toString());
        List<View> rows = rows(earn);
        assertEquals(earn.taskLuckyWheel2, rows.get(rows.size() - 1));
        assertEquals(launcher.getString(R.string.em_task_done), button(earn.taskLuckyWheel2));
    }

    @Test
    public void wheelTaskGoOpensTheWheelTab() {
        EarnMoreDelegate earn = openEarnTab();

        // Go on a wheel task brings up tab 1 and hides Earn More.
        click(earn.taskLuckyWheel3);

        assertFalse(((Fragment) main.mDelegates[1]).isHidden());
        assertTrue(earn.isHidden());
    }

    @Test
    public void scratchTaskGoOpensAScratchCardOrTheEmptyScratchList() {
        EarnMoreDelegate earn = openEarnTab();

        // While cards exist, Go opens a ScratchCardDelegate page, and back closes it again.
        click(earn.taskScratchCard1);
        assertEquals(ScratchCardDelegate.class.getName(), StartApp.shownPage(launcher));
        launcher.onBackPressed();
        ShadowLooper.idleMainLooper();

        ScratchRepository cards = ScratchRepository.INSTANCE;
        // Each card's result is cleared while walking a copy of the card list. Once the task
        // rewards are reset, Go with no cards left shows tab 0 instead of a card page.
        for (ScratchData card : new ArrayList<>(cards.getDatas())) {
            cards.clearResult(card.getScratchId());
        }
        // the cards went before today's count began, so the row still says Go
        TaskRewardState.INSTANCE.reset();
        click(earn.taskScratchCard1);
        assertFalse(((Fragment) main.mDelegates[0]).isHidden());
        assertTrue(earn.isHidden());
    }

    @Test
    @Config(shadows = SignInTest.ShadowClock.class)
    public void fiveWheelSpinsOfEveryKindMakeTheFirstWheelTaskClaimableOnceUntilTheNextDay() {
        EarnMoreDelegate earn = openEarnTab();
        assertEquals("0/5", progress(earn.taskLuckyWheel1));
        CoinBalance.INSTANCE.addCoins(500, null);
        tab(1);
        View wheel = ((Fragment) main.mDelegates[1]).requireView();
        // Two coin-button spins and three reward-button spins, each given 5000 ms to finish, all
        // count, taking the first wheel task from 0/5 to 5/5.
        for (int id : new int[]{R.id.wheel_coin_btn, R.id.wheel_coin_btn, R.id.wheel_reward_btn, R.id.wheel_reward_btn,
                R.id.wheel_reward_btn}) {
            wheel.findViewById(id).performClick();
            StartApp.runFor(5000);
        }

        tab(2);
        assertEquals("5/5", progress(earn.taskLuckyWheel1));
        assertEquals(launcher.getString(R.string.em_task_claim), button(earn.taskLuckyWheel1));
        int before = CoinBalance.INSTANCE.getBalance();
        // Claiming twice pays 500 only once and marks the row done.
        click(earn.taskLuckyWheel1);
        click(earn.taskLuckyWheel1);
        assertEquals(before + 500, CoinBalance.INSTANCE.getBalance());
        assertEquals(launcher.getString(R.string.em_task_done), button(earn.taskLuckyWheel1));

        // The clock is moved forward 24 hours (86,400,000 ms) and the tab is reopened. A new day
        // then resets the task to 0/5, with its button back to Go.
        SignInTest.ShadowClock.offset = 24 * 3600 * 1000L;
        tab(0);
        tab(2);
        assertEquals("0/5", progress(earn.taskLuckyWheel1));
        assertEquals(launcher.getString(R.string.em_task_go), button(earn.taskLuckyWheel1));
    }
}
