/*
 * Exercises the scratch-card list and the card page. launch hosts the list alone in HostActivity
 * with ListPage, while launchApp starts the whole app and reaches the Home tab. Tests open a row
 * with openCard, scratch with synthetic touch rows and close the reward dialog with collect. They
 * then check coins, dollars, the shrinking batch, the lock, the countdown and the scratch task.
 * setUp and tearDown reset ScratchPrefs, ScratchRepository, any ready ad and the ShadowClock
 * offset, so each test starts with a full batch and no countdown.
 */
package steam.unreal.fashion.gamecenter.scratch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimatorSet;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import steam.unreal.fashion.StartApp;
import steam.unreal.fashion.base.BaseActivity;
import steam.unreal.fashion.base.BaseFragment;
import steam.unreal.fashion.gamecenter.meta.bean.ScratchData;
import steam.unreal.fashion.gamecenter.scratch.adapter.ScratchListAdapter;
import steam.unreal.fashion.gamecenter.scratch.view.ScratchCardView;
import steam.unreal.fashion.gamelauncher.delegate.EarnMoreDelegate;
import steam.unreal.fashion.gamelauncher.delegate.MainDelegate;
import steam.unreal.fashion.gamelauncher.view.TaskItemLayout;
import stepmaster.funny.lifestyle.R;
import unreal.fashion.AdBindingDispatcher;
import unreal.fashion.AdPlatform;
import unreal.fashion.CoinBalance;
import unreal.fashion.DollarFormatter;
import unreal.fashion.ScratchPrefs;
import unreal.fashion.ScratchRepository;
import unreal.fashion.ScratchCounter;
import unreal.fashion.SignInTest;
import unreal.fashion.PrizeCalculator;
import unreal.fashion.RewardDialog;
import unreal.fashion.UnlockScratchEvent;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowDialog;
import android.widget.ImageView;
import java.math.BigDecimal;
import steam.unreal.fashion.gamecenter.meta.bean.ScratchRewardResult;
import steam.unreal.fashion.gamecenter.scratch.view.ScratchBottomResultView;
import steam.unreal.fashion.widget.MultiStateView;

@RunWith(RobolectricTestRunner.class)
public class ScratchCardsTest {

    /** Hosts the scratch list as the Home tab does: parent delegate, refreshed when visible. */
    public static class HostActivity extends BaseActivity {
        /**
         * The list page is the activity's root, so no main screen or tab bar is built around it.
         */
        @Override
        public BaseFragment setRootDelegate() {
            return new ListPage();
        }
    }

    /**
     * The layout's root view has to be a ScratchListLayout, or assignView fails on the cast.
     */
    public static class ListPage extends BaseFragment {
        ScratchListLayout list;

        @Override
        public Object setLayout() {
            return R.layout.scratch_list_part;
        }

        @Override
        public void assignView(View view) {
            list = (ScratchListLayout) view;
            list.setParentDelegate(this);
        }

        @Override
        public void onBindView(Bundle savedInstanceState, View view) {
        }

        /**
         * The list refreshes only after the base class has handled visibility.
         */
        @Override
        public void onSupportVisible() {
            super.onSupportVisible();
            list.setStateWhenVisible();
        }
    }

    /**
     * Null when a test never launches an activity; tearDown checks for that.
     */
    private ActivityController<? extends BaseActivity> controller;
    private BaseActivity activity;

    @Before
    public void setUp() {
        // Prefs are initialised before the repository is reset.
        ScratchPrefs.INSTANCE.initialize(RuntimeEnvironment.getApplication());
        ScratchRepository.INSTANCE.setToDefaultReadAll();
    }

    /** Leaves the shared singletons as a fresh start finds them: no video waiting, a full batch, no countdown. */
    @After
    public void tearDown() {
        // Destroying the activity first takes its pages off the bus, and the idle that follows
        // runs any work they posted.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        idle();
        // Playing a ready ad uses it up, so the next test does not start with a video already
        // waiting.
        if (AdBindingDispatcher.getLoadState() == AdPlatform.STATE_READY) {
            AdBindingDispatcher.playAd(true);
            idle();
        }
        ScratchPrefs.hideCountdown();
        ScratchRepository.INSTANCE.setToDefaultReadAll();
        // Clears the one-day shift used by the task test, so later tests read the real time.
        SignInTest.ShadowClock.offset = 0;
    }

    private void launch() {
        // setup creates, starts and resumes the activity; the idle then runs work posted during
        // those steps.
        controller = Robolectric.buildActivity(HostActivity.class).setup();
        activity = controller.get();
        idle();
    }

    /** The app as the user starts it: splash, then the main screen, whose Home tab holds the card list. */
    private void launchApp() {
        // StartApp pauses the Choreographer, so from here on frames come only as the clock moves.
        controller = StartApp.toMainScreen();
        activity = controller.get();
    }

    private static void idle() {
        // Runs only the tasks due now, without moving the clock; idleFor moves the clock as well.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.scratch_list);
    }

    private ScratchCardDelegate openFirstCard() {
        return openCard(0);
    }

    /** Taps a row of the list, as the user does. */
    private ScratchCardDelegate openCard(int row) {
        // The list has no size under the test runner, so it is measured and laid out before a view
        // holder can exist. After the click, 100 ms of frames let the card page come on screen.
        RecyclerView list = layOut(8000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        StartApp.runFor(100);
        return topPage();
    }

    /** Lays the list out 480 wide and at most the given height. */
    private RecyclerView layOut(int height) {
        // A height of AT_MOST 8000 lets the list take only the rows it needs. With EXACTLY the
        // list would be 8000 tall whatever it holds.
        RecyclerView list = list();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list;
    }

    private ScratchCardDelegate topPage() {
        // Returns the first visible card page, or null once the card flow has closed.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof ScratchCardDelegate && page.isVisible()) {
                return (ScratchCardDelegate) page;
            }
        }
        return null;
    }

    private static String text(ScratchCardDelegate page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    /** Scratches the card in rows from top to bottom. */
    private static void scratch(ScratchCardDelegate page) {
        // Strokes run from x=1 to w-1 on rows h/40 apart, with a step of at least 1 so a very
        // small card still ends. For example, h=400 gives a step of 10, which makes 41 rows of two
        // MOVE points each.
        ScratchCardView card = page.getView().findViewById(R.id.scratch_card_view);
        int w = card.getWidth();
        int h = card.getHeight();
        long t = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        for (int y = 0; y <= h; y += Math.max(1, h / 40)) {
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 1, y, 0));
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, w - 1, y, 0));
        }
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, w - 1, h, 0));
    }

    @Test
    public void openingACardFromTheListShowsItsPage() {
        // A full batch holds 30 cards.
        launchApp();
        assertEquals(30, list().getAdapter().getItemCount());
        ScratchData first = ScratchRepository.INSTANCE.getDatas().get(0);

        ScratchCardDelegate page = openFirstCard();

        assertTrue(page != null && page.isSupportVisible());
        assertEquals(first.getCard().getShowStr(), text(page, R.id.inner_scratch_value));
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.scratch_card_view).getVisibility());
        assertEquals(View.GONE, page.getView().findViewById(R.id.lock_container).getVisibility());
    }

    @Test
    public void onlyTheNewestPulseOfTheFirstCardRunsAndAScrollMayStopWithNoWholeCardInView() {
        // The pulse animation is kept in the adapter's initAnimSet. Each rebind replaces it, and
        // the replaced set has to be stopped.
        launch();
        ScratchListAdapter adapter = (ScratchListAdapter) list().getAdapter();
        adapter.notifyDataSetChanged();
        layOut(8000);
        AnimatorSet first = adapter.initAnimSet;
        assertTrue(first.isRunning());
        adapter.notifyDataSetChanged();
        layOut(8000);
        assertNotSame(first, adapter.initAnimSet);
        assertFalse(first.isRunning());

        // a list lower than a card: the scroll ends with no card wholly in view
        RecyclerView list = list();
        // A list 10 pixels tall is lower than one card, so no card can be wholly in view. The
        // scroll must still settle to the idle state.
        list.getLayoutParams().height = 10;
        list.requestLayout();
        idle();
        list.smoothScrollBy(0, 5);
        idleFor(1000);
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, list.getScrollState());
    }

    @Test
    public void leavingTheCardStopsItsScratchGuide() {
        launch();
        ScratchCardDelegate page = openFirstCard();
        ScratchCardView card = page.getView().findViewById(R.id.scratch_card_view);
        View guide = page.getView().findViewById(R.id.scratch_guid);
        // A tap with no movement does not scratch; after 6 seconds the guide shows.
        long t = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, 5, 0));
        idleFor(6000);
        assertEquals(View.VISIBLE, guide.getVisibility());

        // Going back from the card page has to hide the guide.
        activity.onBackPressed();
        idle();
        assertEquals(View.GONE, guide.getVisibility());
    }

    /**
     * Closes the small-prize dialog (a big prize flies without one) and lets the fly-in, the 800 ms and the next card's
     * slide run, frame by frame.
     */
    private static void collect() {
        // Big prizes show no reward dialog, in which case nothing is clicked here and only the
        // frames run.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof RewardDialog && dialog.isShowing()) {
                dialog.findViewById(R.id.reward_dialog_ok).performClick();
            }
        }
        StartApp.runFor(5000);
    }

    @Test
    public void scratchingPastTheThresholdGrantsThePrizeOnceThenTheNextCardFollows() {
        launch();
        // Type 1 is a coin prize and type 2 a dollar prize; the first row of each type is picked.
        // The search assumes the batch holds both types and runs past the list if it does not.
        for (int type = 1; type <= 2; type++) {
            List<ScratchData> cards = ScratchRepository.INSTANCE.getDatas();
            int row = 0;
            while (ScratchRepository.INSTANCE.getResult(cards.get(row).getScratchId()).getType() != type) {
                row++;
            }
            ScratchData chosen = cards.get(row);
            ScratchRewardResult result = ScratchRepository.INSTANCE.getResult(chosen.getScratchId());
            int coins = CoinBalance.INSTANCE.getBalance();
            BigDecimal dollars = new BigDecimal(DollarFormatter.INSTANCE.format());
            ScratchCardDelegate page = openCard(row);
            assertEquals(chosen.getCard().getShowStr(), text(page, R.id.inner_scratch_value));
            ScratchCardView card = page.getView().findViewById(R.id.scratch_card_view);

            // A short stroke from x=5 to x=60 stays under the scratch threshold, so nothing is
            // granted yet.
            long t = SystemClock.uptimeMillis();
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 60, 5, 0));
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 60, 5, 0));
            assertEquals("a stroke is below the threshold", coins, CoinBalance.INSTANCE.getBalance());
            assertEquals(dollars.toPlainString(), DollarFormatter.INSTANCE.format());

            scratch(page);

            // The prize is granted while scratching, before collect closes anything. A dollar
            // prize goes through DollarFormatter and setScale(2) so that both sides compare as
            // two-decimal strings.
            if (type == 1) {
                assertEquals(coins + (int) result.getPrizeVal(), CoinBalance.INSTANCE.getBalance());
                assertEquals(dollars.toPlainString(), DollarFormatter.INSTANCE.format());
            } else {
                BigDecimal prize = new BigDecimal(DollarFormatter.INSTANCE.format(result.getPrizeVal()));
                assertEquals(dollars.add(prize).setScale(2).toPlainString(), DollarFormatter.INSTANCE.format());
                assertEquals(coins, CoinBalance.INSTANCE.getBalance());
            }
            // All 9 cells show a symbol. The value text is visible in one cell for a small prize
            // and in none for a big prize.
            int symbols = 0;
            int winTexts = 0;
            for (int i = 0; i < 9; i++) {
                if (((ImageView) card.findViewById(ScratchBottomResultView.imagesIds[i])).getDrawable() != null) {
                    symbols++;
                }
                TextView value = card.findViewById(ScratchBottomResultView.textIds[i]);
                if (value.getVisibility() == View.VISIBLE) {
                    winTexts++;
                    assertEquals(page.getShowStr(type, result.getPrizeVal()), value.getText().toString());
                }
            }
            assertEquals(9, symbols);
            assertEquals(result.isBigPrize() ? 0 : 1, winTexts);

            collect();

            // The repository is shared across loop passes, so the batch holds 29 cards after the
            // first pass and 28 after the second.
            List<ScratchData> left = ScratchRepository.INSTANCE.getDatas();
            assertEquals(30 - type, left.size());
            assertTrue(!left.contains(chosen));
            // The page stays open and moves on to the new first card of the batch.
            assertTrue(page.isSupportVisible());
            assertEquals(left.get(0).getCard().getShowStr(), text(page, R.id.inner_scratch_value));

            activity.onBackPressed();
            idle();
            assertEquals(30 - type, list().getAdapter().getItemCount());
        }
    }

    @Test
    public void theLastCardEndsTheBatchAndTheCountdownBringsAFreshOneTwice() {
        for (int round = 1; round <= 2; round++) {
            List<ScratchData> cards = ScratchRepository.INSTANCE.getDatas();
            // This loop ends only because clearResult removes cards from the very list getDatas
            // returned, leaving one card.
            while (cards.size() > 1) {
                ScratchRepository.INSTANCE.clearResult(cards.get(0).getScratchId());
            }
            // Round 1 launches with no countdown running; round 2 reuses the activity and rebinds
            // the list.
            if (round == 1) {
                ScratchPrefs.hideCountdown();
                launch();
            } else {
                list().getAdapter().notifyDataSetChanged();
            }
            ScratchCardDelegate page = openFirstCard();

            scratch(page);
            idle();
            collect();

            // After the last card no card page remains, and the list switches to view state 2 with
            // a visible countdown.
            assertTrue(topPage() == null);
            assertTrue(ScratchPrefs.secondBatch.isEnabled());
            MultiStateView state = activity.findViewById(R.id.scratch_state_view);
            assertEquals(2, state.getViewState());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.count_down_time).getVisibility());

            // Running the clock 2 seconds past the time left ends the countdown and loads a fresh
            // batch of 30.
            idleFor(ScratchPrefs.getLastTimeLeft() + 2000);

            assertEquals(0, state.getViewState());
            assertEquals(30, list().getAdapter().getItemCount());
            // the second countdown that ends marks the day's second round
            assertEquals(round == 2, ScratchPrefs.isSecondEnter());
        }
    }

    @Test
    public void aLockedCardUnlocksThroughTheRewardedVideo() {
        // card_lock_time is a comma-separated list, and its first number is taken here.
        int locked = Integer.parseInt(PrizeCalculator.INSTANCE.getConfig().getCard_lock_time().split(",")[0]);
        List<ScratchData> cards = ScratchRepository.INSTANCE.getDatas();
        // Removes locked - 1 cards, so the first row is the card at that position. For example,
        // with locked = 5, 26 cards remain and the fifth card of the batch comes first.
        while (cards.size() > 30 - locked + 1) {
            ScratchRepository.INSTANCE.clearResult(cards.get(0).getScratchId());
        }
        launch();
        ScratchCardDelegate page = openFirstCard();
        View lock = page.getView().findViewById(R.id.lock_container);
        View card = page.getView().findViewById(R.id.scratch_card_view);
        assertEquals(View.VISIBLE, lock.getVisibility());
        assertEquals(View.GONE, card.getVisibility());

        // A failed unlock event, such as a video with no fill, must leave the card locked.
        EventBus.getDefault().post(new UnlockScratchEvent(false, "no fill"));
        idle();
        assertEquals(View.VISIBLE, lock.getVisibility());

        // Tapping the unlock button and letting 3 seconds of video run unlocks the card and shows
        // the scratch area.
        page.getView().findViewById(R.id.unlock_btn_layout).performClick();
        idleFor(3000);

        assertEquals(View.GONE, lock.getVisibility());
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(locked, ScratchCounter.INSTANCE.getCount());
    }

    /** The Earn More tab of the running app, opened from the tab bar. */
    private EarnMoreDelegate earnTab() {
        MainDelegate main = (MainDelegate) activity.getSupportFragmentManager().findFragmentById(R.id.delegate_container);
        main.bottomTab.mTabViews.get(0).performClick();
        main.bottomTab.mTabViews.get(2).performClick();
        StartApp.runFor(100);
        return (EarnMoreDelegate) main.mDelegates[2];
    }

    private static String text(TaskItemLayout row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    @Config(shadows = SignInTest.ShadowClock.class)
    public void fiveScratchedCardsMakeTheFirstScratchTaskClaimableOnceUntilTheNextDay() {
        launchApp();
        ScratchCardDelegate page = openFirstCard();
        for (int card = 1; card <= 5; card++) {
            // Four cards are cleared before the locked one, so the fifth card needs the video.
            if (card == 5) {
                // the fifth card is locked: the rewarded video unlocks it
                page.getView().findViewById(R.id.unlock_btn_layout).performClick();
                idleFor(3000);
            }
            scratch(page);
            collect();
        }
        activity.onBackPressed();
        idle();

        TaskItemLayout task = earnTab().taskScratchCard1;
        assertEquals("5/5", text(task, R.id.task_progress));
        assertEquals(activity.getString(R.string.em_task_claim), text(task, R.id.task_btn));
        int coins = CoinBalance.INSTANCE.getBalance();
        // The second tap must not pay again: the balance rises by 500 only once.
        task.findViewById(R.id.task_btn).performClick();
        task.findViewById(R.id.task_btn).performClick();
        assertEquals(coins + 500, CoinBalance.INSTANCE.getBalance());
        assertEquals(activity.getString(R.string.em_task_done), text(task, R.id.task_btn));

        // Moving the clock a day ahead resets the task to 0/5 with its go button.
        SignInTest.ShadowClock.offset = 24 * 3600 * 1000L;
        task = earnTab().taskScratchCard1;
        assertEquals("0/5", text(task, R.id.task_progress));
        assertEquals(activity.getString(R.string.em_task_go), text(task, R.id.task_btn));
    }
}
