/*
 * Runs as a foreground service with an ongoing low-importance notification and listens to the step
 * counter sensor. Each reading becomes a delta against the last reading stored in preferences,
 * which is added to the daily total, shown in the notification and posted as an event. A static
 * reference to the live instance lets refresh() redraw the notification from elsewhere.
 */
package steam.unreal.fashion.extra.step;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import org.greenrobot.eventbus.EventBus;

import stepmaster.funny.lifestyle.R;

import unreal.fashion.BatteryInfo;
import unreal.fashion.RefreshStepsEvent;

/**
 * Foreground step counting: every TYPE_STEP_COUNTER reading adds the steps since the previous reading to today's steps
 * (BatteryInfo), then posts {@link RefreshStepsEvent}. The sensor counts from boot, so the last reading is kept; a
 * reading below it (a reboot) only starts counting again.
 */
public class StepService extends Service implements SensorEventListener {
    private static final int NOTIFICATION_ID = 1001;
    private static final String CHANNEL_ID = "step_counter";
    private static final String KEY_LAST_COUNTER = "last_counter";

    /**
     * Set in onCreate and cleared in onDestroy; while it is null, refresh() does nothing.
     */
    private static StepService running;

    private SensorManager sensorManager;

    /** Shows today's steps again in the notification of the running service. */
    public static void refresh(Context context) {
        if (running != null) {
            running.updateNotification();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = this;
        // Notification channels exist from API 26 on; there the channel must exist before
        // startForeground posts to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.step_notification_title),
                    NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        // Posts the notification with the stored total before any sensor reading arrives.
        startForeground(NOTIFICATION_ID, buildNotification());
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        // On a device without a step counter no listener is registered; the service still runs in
        // the foreground, and its text changes only through refresh().
        if (counter != null) {
            sensorManager.registerListener(this, counter, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed; the intent may
        // then be null, which this method ignores.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Unregistering stops readings once the service is gone, and clearing running keeps
        // refresh() from reaching a destroyed instance.
        sensorManager.unregisterListener(this);
        running = null;
        super.onDestroy();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_STEP_COUNTER) {
            return;
        }
        // The counter's value is a float count of steps since boot; the cast to long drops any
        // fraction.
        long reading = (long) event.values[0];
        SharedPreferences prefs = getSharedPreferences("step_service", Context.MODE_PRIVATE);
        // -1 marks that no reading has been stored yet.
        long last = prefs.getLong(KEY_LAST_COUNTER, -1L);
        // The reading is stored before the checks, so a first reading or one after a reboot
        // becomes the new base. Example: last 1000 and reading 1040 add 40; after a reboot a
        // reading of 12 adds nothing and sets the base to 12, so a next reading of 20 adds 8.
        prefs.edit().putLong(KEY_LAST_COUNTER, reading).apply();
        if (last < 0 || reading <= last) {
            return;
        }
        // The total is kept as a float; the event and the notification show only its whole-number
        // part.
        float steps = BatteryInfo.getInstance().getSteps(this) + (reading - last);
        BatteryInfo.getInstance().saveSteps(this, steps);
        updateNotification();
        EventBus.getDefault().post(new RefreshStepsEvent((int) steps));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private Notification buildNotification() {
        int steps = (int) BatteryInfo.getInstance().getSteps(this);
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.jj)
                .setContentTitle(getString(R.string.step_notification_title))
                .setContentText(getString(R.string.step_notification_text, steps))
                .setOngoing(true)
                .build();
    }

    private void updateNotification() {
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID,
                buildNotification());
    }
}
