/*
 * Drives the reminder alarm end to end under Robolectric. A test writes the allowed hour window
 * into the reminder_settings preferences, schedules the first alarm through NotificationScheduler,
 * fires it on the shadow AlarmManager and drains the main looper so the broadcast is handled. It
 * then checks the shadow NotificationManager for posted reminders and the shadow AlarmManager for
 * exactly one pending alarm. So each firing both decides whether to post and sets the next alarm,
 * whether or not it posted.
 */
package steam.unreal.fashion.gamecore.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stepmaster.funny.lifestyle.R;
import unreal.fashion.Clock;
import unreal.fashion.NotificationScheduler;

@RunWith(RobolectricTestRunner.class)
public class NotifyAlarmReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Both hours are stored as strings under start_hour and end_hour; apply() writes to disk
     * later, but the in-memory preferences hold the values at once.
     */
    private void setHours(String start, String end) {
        app.getSharedPreferences("reminder_settings", Context.MODE_PRIVATE).edit()
                .putString("start_hour", start).putString("end_hour", end).apply();
    }

    /** Sets the first alarm, then lets it go off: the system delivers its broadcast to the receiver. */
    private void fireAlarm() throws Exception {
        NotificationScheduler.INSTANCE.scheduleNextAlarm(app);
        shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm());
        // Idling the main looper runs the broadcast delivery the fired alarm queued; without it
        // nothing would have been posted when the assertions run.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Reads a notification's title by inflating its custom content view into a throwaway parent
     * and taking the notify_title text.
     */
    static String title(Application app, Notification notification) {
        FrameLayout parent = new FrameLayout(app);
        return ((TextView) notification.contentView.apply(app, parent).findViewById(R.id.notify_title)).getText().toString();
    }

    @Test
    public void anAlarmWithinTheHoursPostsTheFirstEligibleReminderAndSetsTheNextAlarm() throws Exception {
        // A window from 0 to 24 covers every hour, so the alarm falls inside it whatever the
        // current time.
        setHours("0", "24");
        fireAlarm();

        Notification[] posted = shadowOf(notifications).getAllNotifications().toArray(new Notification[0]);
        assertEquals(1, posted.length);
        assertEquals(app.getString(R.string.ff), title(app, posted[0]));
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        long next = shadowOf(alarms).peekNextScheduledAlarm().getTriggerAtMs();
        // The remaining alarm must lie in the future, so the receiver scheduled a new one rather
        // than leaving the fired one.
        assertTrue(next > Clock.now());
    }

    @Test
    public void anAlarmOutsideTheHoursPostsNothing() throws Exception {
        // A window from 24 to 24 contains no hour, so nothing is posted, yet one alarm is still
        // pending afterwards.
        setHours("24", "24");
        fireAlarm();

        assertEquals(0, shadowOf(notifications).size());
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
    }
}
