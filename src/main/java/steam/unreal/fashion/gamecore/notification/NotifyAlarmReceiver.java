package steam.unreal.fashion.gamecore.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unreal.fashion.Logger;
import unreal.fashion.StringCipher;
import unreal.fashion.NotificationScheduler;

public class NotifyAlarmReceiver extends BroadcastReceiver {

  public static final String logTag = StringCipher.decrypt("");

  @Override public void onReceive(Context context, Intent intent) {
    Logger.d(StringCipher.decrypt(""), logTag);
    if (intent.getAction() != null && intent.getAction()
        .equals(NotificationScheduler.alarmAction)) {
      NotificationScheduler.INSTANCE.runNotificationCycle(context);
      NotificationScheduler.INSTANCE.scheduleAlarm(context);
    }
  }
}
