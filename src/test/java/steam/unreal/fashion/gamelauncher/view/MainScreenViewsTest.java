package steam.unreal.fashion.gamelauncher.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import kotlin.Unit;
import stepmaster.funny.lifestyle.R;
import unreal.fashion.CoinBalance;
import unreal.fashion.CoinUpdateEvent;
import unreal.fashion.DollarFormatter;
import unreal.fashion.DollarUpdateEvent;
import unreal.fashion.EventBus;

/** The main page's layout (ak) with its toolbar and reward overlay, hosted in a running activity. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenViewsTest {

    private static Activity host() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.ak);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void coinRewardFliesIntoTheToolbarWhichCountsUpToTheNewBalance() {
        Activity activity = host();
        MainTopToolbar toolbar = activity.findViewById(R.id.main_top_toolbar);
        RewardCollectLayout overlay = activity.findViewById(R.id.reward_collect_layout);
        overlay.bind(toolbar, activity);
        // what MainDelegate's RewardCollectCallback does for a coin reward
        overlay.setOnCollectEndCallback((type, title, dialogType) -> {
            toolbar.coinAddAnim();
            return Unit.INSTANCE;
        });
        assertEquals("0", toolbar.coinValue.getText().toString());
        CoinBalance.INSTANCE.addCoins(120, (added, total) -> {
            EventBus.getDefault().post(new CoinUpdateEvent(added, total, added, ""));
            return Unit.INSTANCE;
        });

        overlay.setRewardType(RewardCollectLayout.REWARD_COIN);
        overlay.show(activity, "", false, "");
        assertEquals(View.VISIBLE, overlay.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals("120", toolbar.coinValue.getText().toString());
        assertEquals("+120", toolbar.coinAddTv.getText().toString());
    }

    @Test
    public void dollarGainCountsUpFromTheShownDollarText() {
        MainTopToolbar toolbar = host().findViewById(R.id.main_top_toolbar);
        toolbar.setDollarValue();
        assertEquals("$0.00", toolbar.dollarsValue.getText().toString());
        DollarFormatter.INSTANCE.addDollar(1.5f, (added, total) -> {
            EventBus.getDefault().post(new DollarUpdateEvent(1.5f, Float.parseFloat(total), 1.5f));
            return Unit.INSTANCE;
        });

        toolbar.dollarAddAnim();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals("$1.50", toolbar.dollarsValue.getText().toString());
    }
}
