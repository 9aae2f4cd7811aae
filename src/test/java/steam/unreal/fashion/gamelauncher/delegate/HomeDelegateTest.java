package steam.unreal.fashion.gamelauncher.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.Duration;

import steam.unreal.fashion.base.BaseActivity;
import steam.unreal.fashion.StartApp;
import steam.unreal.fashion.extra.step.StepService;
import steam.unreal.fashion.extra.step.StepServiceTest;
import steam.unreal.fashion.gamecore.stepBox.StepBoxStripTest;
import steam.unreal.fashion.gamecore.stepBox.StepProgressScrollLayout;
import stepmaster.funny.lifestyle.R;
import unreal.fashion.BoxRewardDialog;
import unreal.fashion.DollarFormatter;
import unreal.fashion.StepBoxData;
import unreal.fashion.StepPropStore;

@RunWith(RobolectricTestRunner.class)
public class HomeDelegateTest {

    /** The app started from the launcher, through the splash to the main screen (Home tab). */
    private static BaseActivity mainScreen() {
        return StartApp.toMainScreen().get();
    }

    @Test
    public void aStepCounterReadingReachesTheHomeStepCount() {
        BaseActivity activity = mainScreen();
        // 1234 steps after the service's first reading.
        walk(1234);
        assertEquals("1234", ((TextView) activity.findViewById(R.id.steps_num)).getText().toString());
    }

    @Test
    public void tappingAReachedBoxPaysItAndShowsTheRewardDialogOnceTheBoxIsOpen() {
        BaseActivity activity = mainScreen();
        // 120 steps reaches the boxes at 0, 50 and 100 steps.
        walk(120);                                 // boxes at 0, 50 and 100 steps reached
        StepProgressScrollLayout strip = activity.findViewById(R.id.step_progress_layout);
        // One draw lays out the boxes' hit areas for the tap.
        strip.draw(new Canvas());

        LottieTask.EXECUTOR = Runnable::run;       // the animation file loads at once, not on another thread
        StepBoxStripTest.tap(strip.progressView, 1);                // the 50-step box: dollars
        assertEquals(0.5f, Float.parseFloat(DollarFormatter.INSTANCE.format()), 0.001f);
        // HomeDelegate got the box's reward event and plays the box-open animation; the reward dialog follows its end
        assertEquals(View.VISIBLE, activity.findViewById(R.id.box_open_anim).getVisibility());
        assertEquals(1, StepBoxData.INSTANCE.getBoxIndex());
        // Robolectric reports every window as GONE (a plain Activity's too), so no drawable is made visible and Lottie
        // waits for that: do what a shown window does for the animation's drawable
        StartApp.runFor(100);
        ((ImageView) activity.findViewById(R.id.box_open_anim)).getDrawable().setVisible(true, false);
        StartApp.runFor(2000);
        assertEquals(View.GONE, activity.findViewById(R.id.box_open_anim).getVisibility());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BoxRewardDialog && dialog.isShowing());
    }

    @Test
    public void thePropVideoStartsTheDoubleSpeedCountdownWhichEndsInTheNormalWalk() {
        BaseActivity activity = mainScreen();
        View button = activity.findViewById(R.id.step_props_button_layout);
        ImageView people = activity.findViewById(R.id.people);
        // 40 ms per frame at normal speed; double speed halves it to 20.
        assertEquals(40, ((AnimationDrawable) people.getDrawable()).getDuration(0));

        button.performClick();                     // state 0: watch a video for a prop
        // 5000 ms covers the video and the prop's start.
        StartApp.runFor(5000);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.count_down_layout).getVisibility());
        assertEquals(20, ((AnimationDrawable) people.getDrawable()).getDuration(0));
        assertEquals(2, StepBoxData.INSTANCE.getWalkSpeed());

        // the store keeps the end time by the wall clock (Clock), which Robolectric's clock does not move
        StepPropStore.INSTANCE.setEndTime(StepPropStore.INSTANCE.getEndTime() - 180_000);
        // With the end time already 3 minutes back, 3 minutes of idling lets the countdown's next
        // tick see that it has ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        assertEquals(View.GONE, activity.findViewById(R.id.count_down_layout).getVisibility());
        assertEquals(40, ((AnimationDrawable) people.getDrawable()).getDuration(0));
        assertEquals(1, StepBoxData.INSTANCE.getWalkSpeed());
    }

    /**
     * The step service (MainDelegate starts it after the permission request) reads the step counter: a first reading,
     * then one the given steps later.
     */
    private static void walk(int steps) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        sensors.addSensor(counter);
        // Flags 0 and start id 1, as the system would pass on a first start.
        Robolectric.buildService(StepService.class, new Intent(app, StepService.class)).create().startCommand(0, 1);
        // The first reading at 1000 is the baseline. The next one is 1000 plus steps, so the count
        // is their difference: 2234 − 1000 gives 1234.
        StepServiceTest.send(sensors, counter, 1000);
        StepServiceTest.send(sensors, counter, 1000 + steps);
        // Drains the main looper so the new count reaches the page.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
