/*
 * Opens the cash-out page the way a user reaches it: the launcher is started through to the main
 * screen and the toolbar's coin area is clicked. The tests then check the balances, the eight
 * money tiles, the timed error message and the two ways back. openCashOut sets the controller and
 * main fields that close and the back test rely on, so every test must call it first. StartApp's
 * helpers report which page, and which view, is on top at each step.
 */
package steam.unreal.fashion.gamelauncher.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import steam.unreal.fashion.AndroidLauncher;
import steam.unreal.fashion.StartApp;
import stepmaster.funny.lifestyle.R;
import unreal.fashion.AnalyticsReporter;
import unreal.fashion.CoinBalance;
import unreal.fashion.CoinFormatter;
import unreal.fashion.DollarFormatter;

/** The cash-out page, opened as the user opens it: app start, main page, the toolbar's coin balance. */
@RunWith(RobolectricTestRunner.class)
public class CashOutDelegateTest {
    private ActivityController<AndroidLauncher> controller;
    private MainDelegate main;

    /** Past the toolbar's half-second tap guard. */
    private static void idle() {
        StartApp.runFor(600);
    }

    private AndroidLauncher openCashOut() {
        controller = StartApp.toMainScreen();
        AndroidLauncher activity = controller.get();
        // MainDelegate is the fragment in delegate_container. The cash-out page is started over it
        // rather than in place of it, which is why main later reports itself hidden.
        main = (MainDelegate) activity.getSupportFragmentManager().findFragmentById(R.id.delegate_container);
        main.mainTopToolbar.findViewById(R.id.coin_container).performClick();
        idle();
        // shownPage gives the class name of the page on top, which confirms that the coin click
        // navigated.
        assertEquals(CashOutDelegate.class.getName(), StartApp.shownPage(activity));
        return activity;
    }

    /** Closes the app, so that its pages leave the bus before the next test. */
    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private static TextView text(View root, int id) {
        return (TextView) root.findViewById(id);
    }

    @Test
    public void pageShowsTheBalancesAndTheEightTiles() {
        // The balances are added before the page opens, so the toolbar shows them when it is
        // built. 12345 coins go through CoinFormatter, and 3.5 dollars appear as "$3.50".
        CoinBalance.INSTANCE.addCoins(12345, null);
        DollarFormatter.INSTANCE.addDollar(3.5f, null);
        AndroidLauncher activity = openCashOut();
        View toolbar = StartApp.shownView(activity).findViewById(R.id.top_toolbar);

        assertEquals(CoinFormatter.format(12345.0), text(toolbar, R.id.coin_value).getText().toString());
        assertEquals("$3.50", text(toolbar, R.id.dollars_value).getText().toString());
        // On this page the sign icon is INVISIBLE: it keeps its space but is not drawn.
        assertEquals(View.INVISIBLE, toolbar.findViewById(R.id.sign_icon).getVisibility());
        int[] tiles = {R.id.cash_out_item1, R.id.cash_out_item2, R.id.cash_out_item3, R.id.cash_out_item4,
                R.id.cash_out_item5, R.id.cash_out_item6, R.id.cash_out_item7, R.id.cash_out_item8};
        // The eight tiles repeat the four amounts, $50, $100, $200 and $500, in two runs.
        String[] money = {"$50", "$100", "$200", "$500", "$50", "$100", "$200", "$500"};
        for (int i = 0; i < tiles.length; i++) {
            assertEquals(money[i], text(StartApp.shownView(activity).findViewById(tiles[i]), R.id.money_value).getText().toString());
        }
    }

    @Test
    public void tileTapShowsTheMessageFor1500Ms() {
        AndroidLauncher activity = openCashOut();
        View message = StartApp.shownView(activity).findViewById(R.id.error_container);
        // The message starts GONE and appears at once on a tile click; its text is string ag
        // formatted with an empty argument.
        assertEquals(View.GONE, message.getVisibility());

        StartApp.shownView(activity).findViewById(R.id.cash_out_item6).performClick();
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(activity.getString(R.string.ag, ""), text(message, R.id.cash_out_value).getText().toString());

        // After 1400 ms the message is still shown; 100 ms more reaches 1500 ms and it hides,
        // which pins the delay between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertEquals(View.VISIBLE, message.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, message.getVisibility());
    }

    @Test
    public void backKeyAndBackIconReturnToThePreviousPage() {
        AndroidLauncher activity = openCashOut();
        // With cash-out on top, the main page is hidden; the back key pops back to it and shows
        // MAIN again.
        assertTrue(main.isHidden());

        activity.onBackPressed();
        idle();
        assertFalse(main.isHidden());
        assertEquals(StartApp.MAIN, StartApp.shownPage(activity));

        // The page is reopened directly, with the home page and the top icon as its analytics
        // sources, and closed this time with the toolbar's menu icon, which must also return to
        // MAIN.
        main.start(CashOutDelegate.newInstance(AnalyticsReporter.PAGE_HOME, AnalyticsReporter.SOURCE_TOP_ICON));
        idle();
        StartApp.shownView(activity).findViewById(R.id.top_toolbar).findViewById(R.id.menu_icon).performClick();
        idle();
        assertFalse(main.isHidden());
        assertEquals(StartApp.MAIN, StartApp.shownPage(activity));
    }
}
