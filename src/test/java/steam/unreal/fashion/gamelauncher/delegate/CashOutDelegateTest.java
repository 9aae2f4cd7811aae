package steam.unreal.fashion.gamelauncher.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import steam.unreal.fashion.base.BaseActivity;
import steam.unreal.fashion.base.BaseFragment;
import stepmaster.funny.lifestyle.R;
import unreal.fashion.AnalyticsReporter;
import unreal.fashion.CoinBalance;
import unreal.fashion.CoinFormatter;
import unreal.fashion.DollarFormatter;

/** The cash-out page, opened the way the main page opens it (start(CashOutDelegate.Companion.newInstance(...))). */
@RunWith(RobolectricTestRunner.class)
public class CashOutDelegateTest {

    /** Stands in for the main page until MainDelegate is in the build: a page that opens the cash-out page. */
    public static class HostPage extends BaseFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
        }

        @Override
        public Object setLayout() {
            return 0;
        }

        @Override
        public void assignView(View view) {
        }

        @Override
        public void onBindView(Bundle savedInstanceState, View view) {
        }
    }

    public static class HostActivity extends BaseActivity {
        final HostPage main = new HostPage();

        @Override
        public BaseFragment setRootDelegate() {
            return main;
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private HostActivity openCashOut() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        activity.main.start(CashOutDelegate.Companion.newInstance(AnalyticsReporter.PAGE_HOME, AnalyticsReporter.SOURCE_TOP_ICON));
        idle();
        return activity;
    }

    private static TextView text(View root, int id) {
        return (TextView) root.findViewById(id);
    }

    @Test
    public void pageShowsTheBalancesAndTheEightTiles() {
        CoinBalance.INSTANCE.addCoins(12345, null);
        DollarFormatter.INSTANCE.addDollar(3.5f, null);
        HostActivity activity = openCashOut();
        View toolbar = activity.findViewById(R.id.top_toolbar);

        assertEquals(CoinFormatter.format(12345.0), text(toolbar, R.id.coin_value).getText().toString());
        assertEquals("$3.50", text(toolbar, R.id.dollars_value).getText().toString());
        assertEquals(View.INVISIBLE, toolbar.findViewById(R.id.sign_icon).getVisibility());
        int[] tiles = {R.id.cash_out_item1, R.id.cash_out_item2, R.id.cash_out_item3, R.id.cash_out_item4,
                R.id.cash_out_item5, R.id.cash_out_item6, R.id.cash_out_item7, R.id.cash_out_item8};
        String[] money = {"$50", "$100", "$200", "$500", "$50", "$100", "$200", "$500"};
        for (int i = 0; i < tiles.length; i++) {
            assertEquals(money[i], text(activity.findViewById(tiles[i]), R.id.money_value).getText().toString());
        }
    }

    @Test
    public void tileTapShowsTheMessageFor1500Ms() {
        HostActivity activity = openCashOut();
        View message = activity.findViewById(R.id.error_container);
        assertEquals(View.GONE, message.getVisibility());

        activity.findViewById(R.id.cash_out_item6).performClick();
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(activity.getString(R.string.ag, ""), text(message, R.id.cash_out_value).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertEquals(View.VISIBLE, message.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, message.getVisibility());
    }

    @Test
    public void backKeyAndBackIconReturnToThePreviousPage() {
        HostActivity activity = openCashOut();
        assertTrue(activity.main.isHidden());

        activity.onBackPressed();
        idle();
        assertFalse(activity.main.isHidden());
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());

        activity.main.start(CashOutDelegate.Companion.newInstance(AnalyticsReporter.PAGE_HOME, AnalyticsReporter.SOURCE_TOP_ICON));
        idle();
        activity.findViewById(R.id.top_toolbar).findViewById(R.id.menu_icon).performClick();
        idle();
        assertFalse(activity.main.isHidden());
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }
}
