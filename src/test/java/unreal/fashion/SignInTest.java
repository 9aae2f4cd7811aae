/*
 * Drives the seven-day sign-in cycle through CycleTracker, SignDialog and the coin balance. A
 * Robolectric shadow replaces Clock.now with the system time plus a whole-day offset. Each test
 * signs with a real dialog click, then moves the clock with restartOnDay, which reruns
 * Application.onCreate so the saved cycle is read again as on a new launch. setUp registers on
 * EventBus to count SignSuccessEvent posts. tearDown unregisters and sets the offset back to zero,
 * since the static offset would otherwise shift every later test.
 */
package unreal.fashion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import steam.unreal.fashion.gamelauncher.view.MainTopToolbar;
import stepmaster.funny.lifestyle.R;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SignInTest.ShadowClock.class)
public class SignInTest {
    /** The device clock, moved on by whole days. */
    @Implements(Clock.class)
    public static class ShadowClock {
        /**
         * Static because it serves the shadowed static now(); tearDown must reset it to 0.
         */
        public static long offset;

        @Implementation
        public static long now() {
            // Under this shadow every call to Clock.now in the app returns this value instead of
            // its own.
            return System.currentTimeMillis() + offset;
        }
    }

    /**
     * 86,400,000 ms; the L suffix keeps the product in long arithmetic.
     */
    private static final long DAY = 24 * 3600 * 1000L;
    private final CycleTracker tracker = CycleTracker.INSTANCE;
    private long start;
    private Activity activity;
    private int signEvents;

    @Subscribe
    public void onSignSuccess(SignSuccessEvent event) {
        signEvents++;
    }

    @Before
    public void setUp() {
        // Read with offset 0, so start is the real first-launch time that every expected date is
        // counted from.
        start = Clock.now();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        ShadowClock.offset = 0;
    }

    private String date(long time) {
        // Only the date text in the tracker's own format is compared, so the hour at which the
        // test runs does not matter.
        return DateFormatter.format(time, tracker.getDateFormat());
    }

    /** Moves the clock to the given day after the first start, then starts the app again. */
    private void restartOnDay(int day) {
        // int times long widens to long; day 7 gives an offset of 604,800,000 ms.
        ShadowClock.offset = day * DAY;
        RuntimeEnvironment.getApplication().onCreate();
    }

    /** Opens the sign dialog as MainDelegate does and presses its sign button. */
    private SignDialog signInDialog() {
        SignDialog dialog = new SignDialog(activity);
        dialog.configure(true, false);
        dialog.setCancelable(false);
        dialog.show();
        dialog.refreshData();
        dialog.findViewById(R.id.sign_btn).performClick();
        // Runs the work the click posted, so the balance, entry states and event count are settled
        // before callers check them.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void firstStartMakesSevenDaysFromToday() {
        List<CycleEntry> entries = tracker.getEntries();
        assertEquals(7, entries.size());
        for (int i = 0; i < 7; i++) {
            // The entries are seven consecutive days from today, all in state 0 before any
            // signing.
            assertEquals(date(start + i * DAY), date(entries.get(i).getTime()));
            assertEquals(0, entries.get(i).getState());
        }
        assertTrue(tracker.findCurrentEntry().getFirst());
        // tryRefresh is expected to be true while today is unsigned, and false after signing.
        assertTrue(tracker.tryRefresh());
    }

    @Test
    public void signingTodayMarksDayOneAndGrantsItsCoinsOnce() {
        MainTopToolbar toolbar = (MainTopToolbar) LayoutInflater.from(activity).inflate(R.layout.main_top_toolbar, null);
        toolbar.showSignGroup();
        assertEquals(View.VISIBLE, toolbar.findViewById(R.id.sign_tips).getVisibility());
        SignDialog dialog = signInDialog();
        View dayOne = dialog.findViewById(R.id.sign_day_0);
        assertEquals("Day 1", ((TextView) dayOne.findViewById(R.id.sign_day_tv)).getText().toString());
        // Day 1 pays 1000; day 7 shows "Gift" as its text but still adds 10000 to the balance.
        assertEquals("+1000", ((TextView) dayOne.findViewById(R.id.sign_coin_tv)).getText().toString());
        assertEquals(View.VISIBLE, dayOne.findViewById(R.id.sign_check_bg).getVisibility());
        View daySeven = dialog.findViewById(R.id.sign_day_6);
        assertEquals("Gift", ((TextView) daySeven.findViewById(R.id.sign_coin_tv)).getText().toString());
        assertEquals(View.GONE, daySeven.findViewById(R.id.sign_check_bg).getVisibility());
        assertEquals(1, tracker.getEntries().get(0).getState());
        assertEquals(1000, CoinBalance.INSTANCE.getBalance());
        assertEquals(1, signEvents);
        toolbar.showSignGroup();
        // After signing, the tip is INVISIBLE rather than GONE, so it keeps its space in the
        // toolbar.
        assertEquals(View.INVISIBLE, toolbar.findViewById(R.id.sign_tips).getVisibility());
        assertFalse(tracker.tryRefresh());

        // A second press on the same day must not sign day 2, pay again or post another event.
        dialog.findViewById(R.id.sign_btn).performClick();
        assertEquals(0, tracker.getEntries().get(1).getState());
        assertEquals(1000, CoinBalance.INSTANCE.getBalance());
        assertEquals(1, signEvents);
    }

    @Test
    public void newStartReadsBackTheSavedCycle() {
        signInDialog();
        String saved = tracker.getEntries().toString();
        // Rerunning onCreate without moving the clock must load an identical cycle from storage.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(saved, tracker.getEntries().toString());
        assertTrue(tracker.isEnabled());
    }

    @Test
    public void cycleGoesOnWhenTheNextDayIsDueAndRestartsAfterAMissedDay() {
        signInDialog();
        // On the next day the cycle carries on: day 1 keeps the first date and its signed state.
        restartOnDay(1);
        assertEquals(date(start), date(tracker.getEntries().get(0).getTime()));
        assertEquals(1, tracker.getEntries().get(0).getState());
        assertTrue(tracker.findCurrentEntry().getFirst());

        // Day 2 was skipped, so on day 3 a fresh cycle starts that day with nothing signed.
        restartOnDay(3);
        assertEquals(date(start + 3 * DAY), date(tracker.getEntries().get(0).getTime()));
        assertEquals(0, tracker.getEntries().get(0).getState());
    }

    @Test
    public void newCycleStartsAfterSevenSignedDays() {
        for (int day = 0; day < 7; day++) {
            restartOnDay(day);
            signInDialog();
        }
        // 1000 + 2000 + 3000 + 4000 + 6000 + 8000 + 10000 = 34000 coins over the seven signed
        // days.
        assertEquals(1000 + 2000 + 3000 + 4000 + 6000 + 8000 + 10000, CoinBalance.INSTANCE.getBalance());
        // Relaunching on day 6 keeps the finished cycle; only day 7 starts a new one and resets
        // the seventh entry.
        restartOnDay(6);
        assertEquals(1, tracker.getEntries().get(6).getState());

        restartOnDay(7);
        assertEquals(date(start + 7 * DAY), date(tracker.getEntries().get(0).getTime()));
        assertEquals(0, tracker.getEntries().get(6).getState());
    }

    @Test
    public void signTaskStatusWrittenBySignManagerIsTheOneSignPreferencesReads() {
        // SignManager writes status 2 and SignPreferences must read back the same 2, so both go
        // through one stored value.
        SignManager.INSTANCE.updateSignStatus(2);
        assertEquals(2, SignPreferences.INSTANCE.getSignStatus());
    }
}
