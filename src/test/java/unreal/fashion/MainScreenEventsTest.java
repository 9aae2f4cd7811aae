/*
 * Registers the test object itself on the default EventBus, so its two @Subscribe methods turn
 * each AppLifecycleEvent and RewardEvent into a line in received. Each test drives an activity or
 * reward dialogs and then compares the whole list. Registration comes after activity setup, so
 * events posted before it are not recorded. @After unregisters, so the default bus does not
 * deliver to this object during later tests.
 */
package unreal.fashion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stepmaster.funny.lifestyle.R;

/** The events the main page subscribes to are posted by the parts that cause them. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenEventsTest {
    public final List<String> received = new ArrayList<>();

    @Subscribe
    public void onLifecycle(AppLifecycleEvent event) {
        received.add("lifecycle " + event.getEventType());
    }

    @Subscribe
    public void onReward(RewardEvent event) {
        // The quotes make an empty title or dialog type visible, as in "reward 1 '' ''".
        received.add("reward " + event.getRewardType() + " '" + event.getTitle() + "' '" + event.getDialogType() + "'");
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void leavingAndReturningToTheAppPostsBackgroundThenForeground() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // setup runs twice, yet the test expects exactly one background and one foreground event,
        // so a second setup must not add a second lifecycle listener.
        AppInitializer.INSTANCE.setup();
        AppInitializer.INSTANCE.setup();
        EventBus.getDefault().register(this);

        // Pausing and stopping the only activity is expected to post type 1, and bringing it back
        // to be resumed is expected to post type 0.
        controller.pause().stop();
        controller.restart().start().resume();

        assertEquals("[lifecycle 1, lifecycle 0]", received.toString());
    }

    @Test
    public void collectingACoinRewardPostsARewardEventButAPlainDialogDoesNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EventBus.getDefault().register(this);

        // Clicking OK on this plain dialog is expected to post nothing; only the coin dialog's
        // click shows up in received.
        RewardDialog plain = new RewardDialog(activity, 1);
        plain.show();
        plain.findViewById(R.id.reward_dialog_ok).performClick();
        RewardDialog coins = new RewardDialog(1, 80f, activity, null, "");
        coins.show();
        coins.findViewById(R.id.reward_dialog_ok).performClick();
        // Runs work that the clicks posted to the main looper, so a deferred post reaches the
        // subscriber before the check.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[reward 1 '' '']", received.toString());
    }
}
