/*
 * Exercises NotificationScheduler against Robolectric's alarm and notification managers, driven by
 * the "reminder_settings" preferences. In those preferences the start and end hours are strings
 * and mode is an int. One test follows a single alarm slot from scheduling through replacement to
 * cancelling. Another runs notification cycles and reads each posted title out of its custom
 * content view. The last checks that a cycle posts nothing when the mode or the GameCounters
 * switch suppresses it.
 */
package unreal.fashion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import stepmaster.funny.lifestyle.R;

@RunWith(RobolectricTestRunner.class)
public class NotificationSchedulerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * apply() updates the in-memory preferences at once, so the scheduler sees the value on its
     * very next read.
     */
    private void setting(String key, String value) {
        app.getSharedPreferences("reminder_settings", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    private List<String> postedTitles() {
        List<String> titles = new ArrayList<>();
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            // contentView is RemoteViews, so it is inflated into a throwaway parent before
            // notify_title can be read; each posted notification must carry such a custom view.
            View view = notification.contentView.apply(app, new FrameLayout(app));
            titles.add(((TextView) view.findViewById(R.id.notify_title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void theFirstAlarmIsAtTheStartHourOrOneIntervalLaterAndReplacesTheLastOneTillCancelled() {
        setting("start_hour", "24");
        NotificationScheduler.INSTANCE.scheduleNextAlarm(app);
        Calendar midnight = Calendar.getInstance();
        midnight.setTimeInMillis(Clock.now());
        // Calendar is lenient here, so hour 24 rolls over to 00:00 of the next day. For example,
        // when run at 10:30 on the 5th, the expected trigger is 00:00 on the 6th.
        midnight.set(Calendar.HOUR_OF_DAY, 24);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // The one-second tolerance absorbs the gap between the scheduler's own Clock.now read and
        // this one.
        assertTrue(Math.abs(midnight.getTimeInMillis() - alarm.getTriggerAtMs()) < 1000);

        // Hour 0 has always passed by now, so the next alarm is expected one interval, an hour,
        // after the call: between 60 and 61 minutes after before.
        setting("start_hour", "0");
        long before = Clock.now();
        NotificationScheduler.INSTANCE.scheduleNextAlarm(app);
        // Still one alarm after a second schedule: the new alarm replaces the previous one rather
        // than adding to it.
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        long delay = shadowOf(alarms).peekNextScheduledAlarm().getTriggerAtMs() - before;
        assertTrue(delay >= 60 * 60 * 1000L && delay < 61 * 60 * 1000L);

        NotificationScheduler.INSTANCE.cancelAlarm(app);
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
    }

    @Test
    public void eachCyclePostsTheNextEligibleTypeInTheQueue() {
        // A 0 to 24 window takes in the whole day, so the cycle may post whatever hour the test
        // runs at.
        setting("start_hour", "0");
        setting("end_hour", "24");
        NotificationScheduler.INSTANCE.runNotificationCycle(app);
        assertEquals(Arrays.asList(app.getString(R.string.ff)), postedTitles());

        // the sign reminder is shown once; the next cycle reminds of the steps (today's scratch cards are there)
        NotificationScheduler.INSTANCE.runNotificationCycle(app);
        List<String> titles = postedTitles();
        // The first notification stays posted beside the new one, so two titles are present and
        // only membership of the second is checked.
        assertEquals(2, titles.size());
        assertTrue(titles.contains(app.getString(R.string.fv)));
    }

    @Test
    public void nothingIsPostedWhenRemindersAreOffOrTheUserSwitchedThemOff() {
        setting("start_hour", "0");
        setting("end_hour", "24");
        // With mode 2 no notification is expected even though the hour window is open.
        app.getSharedPreferences("reminder_settings", Context.MODE_PRIVATE).edit().putInt("mode", 2).apply();
        NotificationScheduler.INSTANCE.runNotificationCycle(app);
        assertEquals(0, shadowOf(notifications).size());

        app.getSharedPreferences("reminder_settings", Context.MODE_PRIVATE).edit().putInt("mode", 1).apply();
        // Mode 1 alone is not enough: switching the GameCounters notifications flag off is
        // expected to stop the cycle as well.
        GameCounters.notifications.setOn(false);
        NotificationScheduler.INSTANCE.runNotificationCycle(app);
        assertEquals(0, shadowOf(notifications).size());
    }
}
