package steam.unreal.fashion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import steam.unreal.fashion.gamecore.notification.NotifyAlarmReceiver;
import stepmaster.funny.lifestyle.R;
import unreal.fashion.GameCounters;
import unreal.fashion.NotificationScheduler;

@RunWith(RobolectricTestRunner.class)
public class NotificationTapTest {

    @Test
    public void tappingTheStepsReminderRecordsItsIdForTheHomeTab() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("reminder_settings", Context.MODE_PRIVATE).edit()
                .putString("start_hour", "0").putString("end_hour", "24").apply();
        Intent alarm = new Intent(app, NotifyAlarmReceiver.class).setAction(NotificationScheduler.alarmAction);
        new NotifyAlarmReceiver().onReceive(app, alarm); // sign reminder
        new NotifyAlarmReceiver().onReceive(app, alarm); // steps reminder
        Notification steps = null;
        for (Notification posted : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            TextView title = posted.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.notify_title);
            if (app.getString(R.string.fv).contentEquals(title.getText())) {
                steps = posted;
            }
        }

        Robolectric.buildActivity(AndroidLauncher.class, shadowOf(steps.contentIntent).getSavedIntent()).create();
        ShadowLooper.idleMainLooper();

        assertEquals(4, GameCounters.INSTANCE.getNotifyType());
    }
}
