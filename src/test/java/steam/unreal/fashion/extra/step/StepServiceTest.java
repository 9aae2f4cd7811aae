/*
 * Checks how the step service turns raw step-counter readings into a saved step total. The test
 * registers a fake step counter with Robolectric's sensor manager and stores a starting total
 * through BatteryInfo. It then creates and starts the service, pushes readings to the sensor
 * listeners with send, and reads the total back after each pair of readings.
 */
package steam.unreal.fashion.extra.step;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import unreal.fashion.BatteryInfo;

@RunWith(RobolectricTestRunner.class)
public class StepServiceTest {

    @Test
    public void countsTheStepsBetweenReadingsAndStartsAgainAfterAReboot() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        sensors.addSensor(counter);
        // Starting from 40 saved steps shows that the service adds to the stored total rather than
        // overwriting it.
        BatteryInfo.getInstance().saveSteps(app, 40f);
        // Sensor events reach only listeners already registered, so the service is created and
        // started before any reading is sent.
        Robolectric.buildService(StepService.class).create().startCommand(0, 1);

        send(sensors, counter, 5000);   // first reading: only the reference
        send(sensors, counter, 5120);
        // The gain is 5120 - 5000 = 120 steps, added to 40, which gives 160.
        assertEquals(160f, BatteryInfo.getInstance().getSteps(app), 0f);

        // A reading below the last one (30 < 5120) must become a new reference and add no negative
        // steps.
        send(sensors, counter, 30);     // the counter restarted after a reboot
        send(sensors, counter, 45);
        // The gain is 45 - 30 = 15, so 160 + 15 = 175.
        assertEquals(175f, BatteryInfo.getInstance().getSteps(app), 0f);
    }

    /** Delivers one step-counter reading. */
    public static void send(ShadowSensorManager sensors, Sensor sensor, float reading) {
        // The event carries one value, the counter's running reading, which is what the service
        // compares between calls.
        sensors.sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[]{reading}).build());
    }
}
