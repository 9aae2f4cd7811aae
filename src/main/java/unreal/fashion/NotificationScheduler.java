package unreal.fashion;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.ironsource.environment.ApplicationContext;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.TypeCastException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import steam.unreal.fashion.AndroidLauncher;
import steam.unreal.fashion.App;
import steam.unreal.fashion.gamecore.notification.NotifyAlarmReceiver;

import stepmaster.funny.lifestyle.R;

public final class NotificationScheduler {

    public static String logTag = StringDecoder.decrypt("");
    public static final NotificationScheduler INSTANCE = new NotificationScheduler();
    public static int notificationId;
    public static String alarmAction = "notify_alarm";
    public static ArrayList<String> defaultOrder;
    public static CopyOnWriteArrayList<String> queue = new CopyOnWriteArrayList<String>();
    public static boolean shouldStop;
    public static int retryCount;
    public static ArrayList<String> parsedOrder = new ArrayList<String>();
    public static long intervalMillis;

    public static String firstTypeKey = "type1";
    public static String secondTypeKey = "type2";
    public static String thirdTypeKey = "type3";
    public static String fourthTypeKey = "type4";
    public static String fifthTypeKey = "type5";
    public static String sixthTypeKey = "type6";
    public static String seventhTypeKey = "type7";

    static {
        defaultOrder = CollectionsKt.arrayListOf(
                firstTypeKey,
                secondTypeKey,
                thirdTypeKey,
                fourthTypeKey
        );

        INSTANCE.logTag = StringDecoder.decrypt("");
        ReminderSettings settings = ReminderSettings.getInstance();
        Intrinsics.checkNotNullExpressionValue(settings, StringDecoder.decrypt(""));
        intervalMillis = settings.getIntervalMinutes() *  60 * 1000L;
    }


    public final void runNotificationCycle(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decrypt(""));
        if(NotificationPrefs.INSTANCE.getNotificationStatus() == 0){
            reportEnabledTypes(context);
        }
        resetIfVersionChanged();


        ReminderSettings settings = ReminderSettings.getInstance();
        Intrinsics.checkNotNullExpressionValue(settings, StringDecoder.decrypt(""));
        if (settings.getMode() == 2){
            return;
        }

        int retry = retryCount;
        ReminderSettings retrySettings = ReminderSettings.getInstance();
        Intrinsics.checkNotNullExpressionValue(retrySettings, StringDecoder.decrypt(""));
        int maxRetry = retrySettings.getMaxRetries();
        if (retry > maxRetry - 1) {
            Logger.d(INSTANCE.logTag, StringDecoder.decrypt(""));
            EventTracker eventTracker = EventTracker.INSTANCE;
            eventTracker.reportEvent(eventTracker.limitReachedEvent());
            return;
        }

        int notificationStatus = NotificationPrefs.INSTANCE.getNotificationStatus();
        if(notificationStatus == 0 && NotificationPrefs.INSTANCE.isNotificationActive()){
          if(isWithinAllowedHours() == false)
                return;
        } else {
            Logger.d(INSTANCE.logTag, StringDecoder.decrypt(""));
            return;
        }


        rebuildQueue();

        Iterator<String> queueIterator = queue.iterator();
        Intrinsics.checkNotNullExpressionValue(queueIterator, StringDecoder.decrypt(""));
        shouldStop = false;
        while (queueIterator.hasNext()) {
            Logger.d(INSTANCE.logTag, StringDecoder.decrypt(""));
            String item = queueIterator.next();
            if( shouldStop){
                retryCount ++;
                return;
            }
            Logger.d(INSTANCE.logTag, StringDecoder.decrypt("")+item);
            if(Intrinsics.areEqual(item,firstTypeKey)){
                if(NotificationPrefs.INSTANCE.getTypeOneCount() == 0 && FeatureFlags.INSTANCE.isTypeOneEnabled()){
                    postTypeOneNotification(context);
                    shouldStop = true;
                } else {
                    Logger.d(INSTANCE.logTag, StringDecoder.decrypt(""));
                }
            }
            else if(Intrinsics.areEqual(item,secondTypeKey)){
                if(NotificationPrefs.INSTANCE.getTypeTwoCount() == 0 && ScratchCardRules.canShowScratchCard()){
                    postTypeTwoNotification(context);
                    shouldStop = true;
                } else {
                    Logger.d(INSTANCE.logTag, StringDecoder.decrypt(""));
                }
            }
            else if(Intrinsics.areEqual(item,thirdTypeKey)){
                if(NotificationPrefs.INSTANCE.getTypeThreeCount() < 10 && ScratchCardRules.hasCardEntry(context)){
                    postTypeThreeNotification(context);
                    shouldStop = true;
                } else {
                    Logger.d(INSTANCE.logTag, StringDecoder.decrypt(""));
                }
            }
            else if(Intrinsics.areEqual(item,fourthTypeKey)){
                if(NotificationPrefs.INSTANCE.getTypeFourCount() < 10 && FeatureFlags.INSTANCE.isTypeFourEnabled()){
                    postTypeFourNotification(context);
                    shouldStop = true;
                    FeatureFlags.INSTANCE.setTypeFourState(0);
                } else {
                    Logger.d(INSTANCE.logTag, StringDecoder.decrypt(""));
                }
            } else if(Intrinsics.areEqual(item,fifthTypeKey)){
                if(NotificationPrefs.INSTANCE.getTypeFiveCount() < 2 && FeatureFlags.INSTANCE.isTypeFiveEnabled()){
                    postTypeFiveNotification(context);
                    shouldStop = true;
                } else {
                    Logger.d(INSTANCE.logTag, StringDecoder.decrypt(""));
                }
            } else if(Intrinsics.areEqual(item,sixthTypeKey)){
                if(NotificationPrefs.INSTANCE.getTypeSixCount() == 0 && FeatureFlags.INSTANCE.isTypeSixEnabled()){
                    postTypeSixNotification(context);
                    shouldStop = true;
                } else {
                    Logger.d(INSTANCE.logTag, StringDecoder.decrypt(""));
                }
            } else if(Intrinsics.areEqual(item,seventhTypeKey)){
                if(NotificationPrefs.INSTANCE.getTypeSevenCount() == 0 && FeatureFlags.INSTANCE.isTypeSevenEnabled()){
                    postTypeSevenNotification(context);
                    shouldStop = true;
                } else {
                    Logger.d(INSTANCE.logTag, StringDecoder.decrypt(""));
                }
            }

        }
        if (shouldStop) {
            retryCount ++;
        }
    }


    public final void cancelAlarm(Context context) {
        Intrinsics.checkNotNullParameter(context,StringDecoder.decrypt(""));
        Logger.d(INSTANCE.logTag,StringDecoder.decrypt(""));
        Object systemService = App.instance.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, NotifyAlarmReceiver.class);
        intent.setAction(alarmAction);
        PendingIntent broadcast = PendingIntent.getBroadcast(context,  0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager)systemService;
        if (alarmManager != null) {
            alarmManager.cancel(broadcast);
        }

    }


    public final boolean isWithinAllowedHours() {


        ReminderSettings settings = ReminderSettings.getInstance();
        Intrinsics.checkNotNullExpressionValue(settings, StringDecoder.decrypt(""));
        String startHourText = settings.getStartHour();
        Intrinsics.checkNotNullExpressionValue(startHourText, StringDecoder.decrypt(""));
        int startHour = Integer.parseInt(startHourText);

        ReminderSettings endSettings = ReminderSettings.getInstance();
        Intrinsics.checkNotNullExpressionValue(endSettings, StringDecoder.decrypt(""));
        String endHourText = endSettings.getEndHour();
        Intrinsics.checkNotNullExpressionValue(endHourText, StringDecoder.decrypt(""));
        int endHour = Integer.parseInt(endHourText);
        Calendar calendar = Calendar.getInstance();
        long currentTime = Clock.now();
        Intrinsics.checkNotNullExpressionValue(calendar, StringDecoder.decrypt(""));
        calendar.setTimeInMillis(currentTime);

        calendar.set(Calendar.HOUR_OF_DAY, startHour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        long startTime = calendar.getTimeInMillis();

        Logger.d(INSTANCE.logTag,  StringDecoder.decrypt("") + ScratchPrefs.INSTANCE.formatTime(startTime));

        calendar.set(Calendar.HOUR_OF_DAY, endHour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        long endTime = calendar.getTimeInMillis();
        Logger.d(INSTANCE.logTag,  StringDecoder.decrypt("") + ScratchPrefs.INSTANCE.formatTime(endTime));


        if (currentTime < startTime || currentTime > endTime) {
            Logger.d(INSTANCE.logTag,  StringDecoder.decrypt(""));
            EventTracker eventTracker = EventTracker.INSTANCE;
            eventTracker.reportEvent(eventTracker.outsideHoursEvent());

            return false;
        }

        return true;

    }


    public final void postTypeOneNotification(Context context) {
        Intrinsics.checkNotNullParameter(context,StringDecoder.decrypt(""));

        Logger.d(INSTANCE.logTag,StringDecoder.decrypt(""));

        Intent intent = new Intent(context, AndroidLauncher.class);
        intent.putExtra("notify_id",1);
        RemoteViews remoteViews = new RemoteViews(ApplicationContext.getPackageName(context), R.layout.cm);

        if(NotificationPrefs.INSTANCE.getTypeOneVariant() == 0) {
            remoteViews.setTextViewText(R.id.notify_title, context.getResources().getString(R.string.ff));
            remoteViews.setTextViewText(R.id.notify_desc, context.getResources().getString(R.string.fd));
            intent.putExtra("notify_variant",1);
            EventTracker eventTracker = EventTracker.INSTANCE;
            eventTracker.reportNotificationEvent(eventTracker.typeOneEvent(),1);
            NotificationPrefs.INSTANCE.setTypeOneVariant(1);
        } else {
            remoteViews.setTextViewText(R.id.notify_title, context.getResources().getString(R.string.fg));
            remoteViews.setTextViewText(R.id.notify_desc, context.getResources().getString(R.string.fe));
            intent.putExtra("notify_variant",2);
            EventTracker eventTracker = EventTracker.INSTANCE;
            eventTracker.reportNotificationEvent(eventTracker.typeOneEvent(),2);
            NotificationPrefs.INSTANCE.setTypeOneVariant(0);
        }
        postNotification(context, remoteViews, intent);
        int count = NotificationPrefs.INSTANCE.getTypeOneCount();

        NotificationPrefs.INSTANCE.setTypeOneCount(count+1);
        rebuildQueue();
        removeFromQueue(firstTypeKey);
        queue.add(INSTANCE.firstTypeKey);
        saveQueue();
        Logger.d(INSTANCE.logTag,StringDecoder.decrypt(""));

    }
    public final void postTypeTwoNotification(Context context) {
        Intrinsics.checkNotNullParameter(context,StringDecoder.decrypt(""));

        Logger.d(INSTANCE.logTag,StringDecoder.decrypt(""));

        Intent intent = new Intent(context, AndroidLauncher.class);
        intent.putExtra("notify_id", 2);

        RemoteViews remoteViews = new RemoteViews(ApplicationContext.getPackageName(context), R.layout.cm);

        remoteViews.setTextViewText(R.id.notify_title, context.getResources().getString(R.string.f1));
        remoteViews.setTextViewText(R.id.notify_desc, context.getResources().getString(R.string.f0));
        intent.putExtra("notify_variant",8);
        EventTracker eventTracker = EventTracker.INSTANCE;
        eventTracker.reportNotificationEvent(eventTracker.typeTwoEvent(),8);

        postNotification(context, remoteViews, intent);
        int count = NotificationPrefs.INSTANCE.getTypeTwoCount();
        NotificationPrefs.INSTANCE.setTypeTwoCount(count+1);
        rebuildQueue();
        removeFromQueue(secondTypeKey);
        queue.add(INSTANCE.secondTypeKey);
        saveQueue();
        Logger.d(INSTANCE.logTag,StringDecoder.decrypt(""));

    }
    public final void postTypeThreeNotification(Context context) {
        Intrinsics.checkNotNullParameter(context,StringDecoder.decrypt(""));

        Logger.d(INSTANCE.logTag,StringDecoder.decrypt(""));

        Intent intent = new Intent(context, AndroidLauncher.class);
        intent.putExtra("notify_id",4);
        RemoteViews remoteViews = new RemoteViews(ApplicationContext.getPackageName(context), R.layout.cm);

        if(NotificationPrefs.INSTANCE.getTypeThreeVariant() == 0) {
            remoteViews.setTextViewText(R.id.notify_title, context.getResources().getString(R.string.fv));
            remoteViews.setTextViewText(R.id.notify_desc, context.getResources().getString(R.string.ft, String.valueOf((int) BatteryInfo.getInstance().getLevel(context))));
            intent.putExtra("notify_variant",5);
            EventTracker eventTracker = EventTracker.INSTANCE;
            eventTracker.reportNotificationEvent(eventTracker.typeThreeEvent(),5);
            NotificationPrefs.INSTANCE.setTypeThreeVariant(1);
        } else {
            remoteViews.setTextViewText(R.id.notify_title, context.getResources().getString(R.string.fw, String.valueOf((int) BatteryInfo.getInstance().getLevel(context))));
            remoteViews.setTextViewText(R.id.notify_desc, context.getResources().getString(R.string.fu));
            intent.putExtra("notify_variant",6);
            EventTracker eventTracker = EventTracker.INSTANCE;
            eventTracker.reportNotificationEvent(eventTracker.typeThreeEvent(),6);
            NotificationPrefs.INSTANCE.setTypeThreeVariant(0);
        }
        postNotification(context, remoteViews, intent);
        int count = NotificationPrefs.INSTANCE.getTypeThreeCount();
        NotificationPrefs.INSTANCE.setTypeThreeCount(count+1);
        rebuildQueue();
        removeFromQueue(thirdTypeKey);
        queue.add(INSTANCE.thirdTypeKey);
        saveQueue();
        Logger.d(INSTANCE.logTag,StringDecoder.decrypt(""));

    }
    public final void postTypeFourNotification(Context context) {
        Intrinsics.checkNotNullParameter(context,StringDecoder.decrypt(""));

        Logger.d(INSTANCE.logTag,StringDecoder.decrypt(""));

        Intent intent = new Intent(context, AndroidLauncher.class);
        intent.putExtra("notify_id",5);

        RemoteViews remoteViews = new RemoteViews(ApplicationContext.getPackageName(context), R.layout.cm);
        if(NotificationPrefs.INSTANCE.getTypeFourVariant() == 0) {
            remoteViews.setTextViewText(R.id.notify_title, context.getResources().getString(R.string.g0));
            String days = String.valueOf(FeatureFlags.INSTANCE.getDayCount());
            remoteViews.setTextViewText(R.id.notify_desc, context.getResources().getString(R.string.fy, days));
            intent.putExtra("notify_variant",3);
            EventTracker eventTracker = EventTracker.INSTANCE;
            eventTracker.reportNotificationEvent(eventTracker.typeFourEvent(),3);
            NotificationPrefs.INSTANCE.setTypeFourVariant(1);
        } else {
            remoteViews.setTextViewText(R.id.notify_title, context.getResources().getString(R.string.g1));
            remoteViews.setTextViewText(R.id.notify_desc, context.getResources().getString(R.string.fz));
            intent.putExtra("notify_variant",4);
            EventTracker eventTracker = EventTracker.INSTANCE;
            eventTracker.reportNotificationEvent(eventTracker.typeFourEvent(),4);
            NotificationPrefs.INSTANCE.setTypeFourVariant(0);
        }
        postNotification(context, remoteViews, intent);
        int count = NotificationPrefs.INSTANCE.getTypeFourCount();
        NotificationPrefs.INSTANCE.setTypeFourCount(count+1);
        rebuildQueue();
        removeFromQueue(fourthTypeKey);
        queue.add(INSTANCE.fourthTypeKey);
        saveQueue();
        Logger.d(INSTANCE.logTag,StringDecoder.decrypt(""));

    }
    public final void postTypeFiveNotification(Context context) {
        Intrinsics.checkNotNullParameter(context,StringDecoder.decrypt(""));

        Logger.d(INSTANCE.logTag,StringDecoder.decrypt(""));

        Intent intent = new Intent(context, AndroidLauncher.class);
        intent.putExtra("notify_id",3);

        RemoteViews remoteViews = new RemoteViews(ApplicationContext.getPackageName(context), R.layout.cm);


            remoteViews.setTextViewText(R.id.notify_title, context.getResources().getString(R.string.cl));

            remoteViews.setTextViewText(R.id.notify_desc, context.getResources().getString(R.string.ck));
            intent.putExtra("notify_variant",10);
            EventTracker eventTracker = EventTracker.INSTANCE;
            eventTracker.reportNotificationEvent(eventTracker.typeFiveEvent(),10);

        postNotification(context, remoteViews, intent);

        int count = NotificationPrefs.INSTANCE.getTypeFiveCount();

        NotificationPrefs.INSTANCE.setTypeFiveCount(count+1);
        rebuildQueue();
        removeFromQueue(fifthTypeKey);
        queue.add(INSTANCE.fifthTypeKey);
        saveQueue();
        Logger.d(INSTANCE.logTag,StringDecoder.decrypt(""));

    }
    public final void postTypeSixNotification(Context context) {
        Intrinsics.checkNotNullParameter(context,StringDecoder.decrypt(""));

        Logger.d(INSTANCE.logTag,StringDecoder.decrypt(""));

        Intent intent = new Intent(context, AndroidLauncher.class);
        intent.putExtra("notify_id",20);

        RemoteViews remoteViews = new RemoteViews(ApplicationContext.getPackageName(context), R.layout.cm);


        remoteViews.setTextViewText(R.id.notify_title, context.getResources().getString(R.string.f4));

        remoteViews.setTextViewText(R.id.notify_desc, context.getResources().getString(R.string.f3));
        intent.putExtra("notify_variant",7);
        EventTracker eventTracker = EventTracker.INSTANCE;
        eventTracker.reportNotificationEvent(eventTracker.typeSixEvent(),7);

        postNotification(context, remoteViews, intent);

        int count = NotificationPrefs.INSTANCE.getTypeSixCount();

        NotificationPrefs.INSTANCE.setTypeSixCount(count+1);
        rebuildQueue();
        removeFromQueue(sixthTypeKey);
        queue.add(INSTANCE.sixthTypeKey);
        saveQueue();
        Logger.d(INSTANCE.logTag,StringDecoder.decrypt(""));

    }
    public final void postTypeSevenNotification(Context context) {
        Intrinsics.checkNotNullParameter(context,StringDecoder.decrypt(""));

        Logger.d(INSTANCE.logTag,StringDecoder.decrypt(""));

        Intent intent = new Intent(context, AndroidLauncher.class);
        intent.putExtra("notify_id",30);

        RemoteViews remoteViews = new RemoteViews(ApplicationContext.getPackageName(context), R.layout.cm);

        remoteViews.setTextViewText(R.id.notify_title, context.getResources().getString(R.string.cn));
        remoteViews.setTextViewText(R.id.notify_desc, context.getResources().getString(R.string.cm));
        intent.putExtra("notify_variant",9);
        EventTracker eventTracker = EventTracker.INSTANCE;
        eventTracker.reportNotificationEvent(eventTracker.typeSevenEvent(),9);
        postNotification(context, remoteViews, intent);
        int count = NotificationPrefs.INSTANCE.getTypeSevenCount();
        NotificationPrefs.INSTANCE.setTypeSevenCount(count+1);
        rebuildQueue();
        removeFromQueue(seventhTypeKey);
        queue.add(INSTANCE.seventhTypeKey);
        saveQueue();
        Logger.d(INSTANCE.logTag,StringDecoder.decrypt(""));

    }

    public final void rebuildQueue(){
        CharSequence queueLastRun = NotificationPrefs.INSTANCE.getQueue();
        if (Intrinsics.areEqual(queueLastRun,"") || queueLastRun.length() == 0) {
            // Initialize queue with default order

            queue.clear();
            queue.addAll(defaultOrder);

            ArrayList<String> order = computeOrder();

            queue.addAll(order);
            Logger.d(INSTANCE.logTag,StringDecoder.decrypt("")+queue);


        } else {
            List<String> subList = StringsKt.split(StringsKt.trim(queueLastRun).toString(), new String[]{","}, false, 0);
            Logger.d(INSTANCE.logTag,StringDecoder.decrypt("")+subList);
            parsedOrder.clear();
            parsedOrder.addAll(subList);

            Iterator<String> parsedIterator = parsedOrder.iterator();
            while (parsedIterator.hasNext()) {
                if( (Intrinsics.areEqual(parsedIterator.next(),""))){
                    parsedIterator.remove();
                }
            }

            Logger.d(INSTANCE.logTag,StringDecoder.decrypt("")+parsedOrder);
            queue.clear();
            queue.addAll(parsedOrder);
            Logger.d(INSTANCE.logTag,StringDecoder.decrypt("")+queue);

        }
    }


    public final void scheduleAlarm(Context context) {

        Intrinsics.checkNotNullParameter(context,StringDecoder.decrypt(""));

        Logger.d(INSTANCE.logTag,StringDecoder.decrypt(""));
        Intent intent = new Intent(context, NotifyAlarmReceiver.class);
        intent.setAction(alarmAction);
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        long now = CycleTracker.INSTANCE.currentTime();


        Logger.d(INSTANCE.logTag, StringDecoder.decrypt("")+ ScratchPrefs.INSTANCE.formatTime(now));
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (alarmManager != null) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,  now+ intervalMillis, broadcast);
            }
            Logger.d(INSTANCE.logTag,StringDecoder.decrypt(""));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (alarmManager != null) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, now+ intervalMillis, broadcast);
            }
            Logger.d(INSTANCE.logTag,StringDecoder.decrypt(""));
        }

    }

    public final void postNotification(Context context, RemoteViews remoteViews,Intent intent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context).setSmallIcon(R.mipmap.a)
                .setWhen(System.currentTimeMillis()).setPriority(NotificationCompat.PRIORITY_HIGH).setAutoCancel(true).setOngoing(false)
                .setCustomContentView(remoteViews).setDefaults(NotificationCompat.DEFAULT_VIBRATE).setContentIntent(PendingIntent.getActivity(context,notificationId, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        Object systemService = context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (systemService == null) {
            throw new TypeCastException(StringDecoder.decrypt(""));
        } else {
            NotificationManager manager = (NotificationManager)systemService;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(context.getPackageName(), context.getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                manager.createNotificationChannel(notificationChannel);
                builder.setChannelId(context.getPackageName());
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Intrinsics.checkNotNullExpressionValue(builder, StringDecoder.decrypt(""));
                builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            } else {
               Intrinsics.checkNotNullExpressionValue(builder,StringDecoder.decrypt(""));
                builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            }

            Notification notification = builder.build();
            if (notification == null) {
                throw new TypeCastException(StringDecoder.decrypt(""));
            } else {
                manager.notify(notificationId++,notification);
            }
        }

    }

    public final void resetIfVersionChanged() {
        if(Intrinsics.areEqual(NotificationPrefs.INSTANCE.getSavedVersion(),"") || !Intrinsics.areEqual(NotificationPrefs.INSTANCE.getSavedVersion(),AppInfo.getVersionName())) {
            Logger.d(INSTANCE.logTag,StringDecoder.decrypt(""));
            NotificationPrefs.INSTANCE.setSavedVersion(AppInfo.getVersionName());
            queue.clear();
            queue.addAll(defaultOrder);

            ArrayList<String> order = computeOrder();
            queue.addAll(order);

            Logger.d(INSTANCE.logTag,StringDecoder.decrypt("")+queue);

            saveQueue();

            NotificationPrefs.INSTANCE.setTypeOneCount(0) ;
            NotificationPrefs.INSTANCE.setTypeTwoCount(0) ;
            NotificationPrefs.INSTANCE.setTypeThreeCount(0) ;
            NotificationPrefs.INSTANCE.setTypeFourCount(0) ;
            NotificationPrefs.INSTANCE.setTypeFiveCount(0) ;
            NotificationPrefs.INSTANCE.setTypeSixCount(0) ;
            NotificationPrefs.INSTANCE.setTypeSevenCount(0) ;
            retryCount = 0;
        }

    }

    public final void checkNotificationPermission(Activity activity) {
        Intrinsics.checkNotNullParameter(activity,StringDecoder.decrypt(""));

        NotificationManagerCompat from = NotificationManagerCompat.from(activity);
        Intrinsics.checkNotNullExpressionValue(from, StringDecoder.decrypt(""));
        if(!from.areNotificationsEnabled()) {
            Logger.d(INSTANCE.logTag,StringDecoder.decrypt(""));
            EventTracker.INSTANCE.reportPermissionState(StringDecoder.decrypt(""));
        } else {
            EventTracker.INSTANCE.reportPermissionState(StringDecoder.decrypt(""));
            Logger.d(INSTANCE.logTag,StringDecoder.decrypt(""));
        }
    }

    public final ArrayList<String> computeOrder(){

        int firstPriority = NotificationPrefs.INSTANCE.getFirstPriority();
        Logger.d(StringDecoder.decrypt(""), String.valueOf(firstPriority));
        int secondPriority = NotificationPrefs.INSTANCE.getSecondPriority();
        Logger.d(StringDecoder.decrypt(""), String.valueOf(secondPriority));
        int thirdPriority = NotificationPrefs.INSTANCE.getThirdPriority();
        Logger.d(StringDecoder.decrypt(""), String.valueOf(thirdPriority));

        ArrayList<String> order = new ArrayList<String>();

        if (firstPriority == secondPriority && firstPriority < thirdPriority) {
            order.add(INSTANCE.seventhTypeKey);
            order.add(INSTANCE.fifthTypeKey);
            order.add(INSTANCE.sixthTypeKey);

            return order;
        }else if (firstPriority == secondPriority && thirdPriority < firstPriority) {
            order.add(INSTANCE.fifthTypeKey);
            order.add(INSTANCE.sixthTypeKey);
            order.add(INSTANCE.seventhTypeKey);

            return order;
        } else if (firstPriority == thirdPriority && secondPriority < thirdPriority) {
            order.add(INSTANCE.fifthTypeKey);
            order.add(INSTANCE.seventhTypeKey);
            order.add(INSTANCE.sixthTypeKey);
            return order;
        }else if (firstPriority == thirdPriority && thirdPriority < secondPriority) {
            order.add(INSTANCE.sixthTypeKey);
            order.add(INSTANCE.fifthTypeKey);
            order.add(INSTANCE.seventhTypeKey);
            return order;
        }else if (secondPriority == thirdPriority && firstPriority < secondPriority) {
            order.add(INSTANCE.sixthTypeKey);
            order.add(INSTANCE.seventhTypeKey);
            order.add(INSTANCE.fifthTypeKey);
            return order;
        }else if (secondPriority == thirdPriority && secondPriority < firstPriority) {
            order.add(INSTANCE.fifthTypeKey);
            order.add(INSTANCE.sixthTypeKey);
            order.add(INSTANCE.seventhTypeKey);
            return order;
    } else if (thirdPriority <= secondPriority && firstPriority >= secondPriority) {
        order.add(INSTANCE.fifthTypeKey);
        order.add(INSTANCE.sixthTypeKey);
        order.add(INSTANCE.seventhTypeKey);
            return order;
    } else if (secondPriority <= thirdPriority && firstPriority >= thirdPriority) {
        order.add(INSTANCE.fifthTypeKey);
        order.add(INSTANCE.seventhTypeKey);
        order.add(INSTANCE.sixthTypeKey);
            return order;
    }else if (thirdPriority <= firstPriority && secondPriority >= firstPriority) {
        order.add(INSTANCE.sixthTypeKey);
        order.add(INSTANCE.fifthTypeKey);
        order.add(INSTANCE.seventhTypeKey);
            return order;
    } else if (firstPriority <= thirdPriority && secondPriority >= thirdPriority) {
        order.add(INSTANCE.sixthTypeKey);
        order.add(INSTANCE.seventhTypeKey);
        order.add(INSTANCE.fifthTypeKey);

            return order;

    }else if (firstPriority <= secondPriority && thirdPriority >= secondPriority) {
        order.add(INSTANCE.seventhTypeKey);
        order.add(INSTANCE.sixthTypeKey);
        order.add(INSTANCE.fifthTypeKey);
            return order;

    }else if (secondPriority <= firstPriority && thirdPriority >= firstPriority) {
        order.add(INSTANCE.seventhTypeKey);
        order.add(INSTANCE.fifthTypeKey);
        order.add(INSTANCE.sixthTypeKey);
            return order;

    }



        return  order;


    }

    public final void removeFromQueue( String value) {
        Iterator<String> iterator = queue.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, StringDecoder.decrypt(""));
        while (iterator.hasNext()) {
            if (Intrinsics.areEqual(iterator.next(),value)) {
                queue.remove(value);
            }
        }

    }
    public final void saveQueue() {
        String save = "";
        Iterator<String> queueIterator = queue.iterator();

        while (queueIterator.hasNext()) {
            String item = queueIterator.next();
            save += item + ",";
            Logger.d(INSTANCE.logTag, save);
        }
        NotificationPrefs.INSTANCE.setQueue(save);

    }

    public final void reportEnabledTypes(Context context) {
        Intrinsics.checkNotNullParameter(context,StringDecoder.decrypt(""));
        String value = "";
        if(FeatureFlags.INSTANCE.isTypeOneEnabled()) {

            value+= EventTracker.INSTANCE.typeOneEvent() + StringDecoder.decrypt("");

        }
        if(ScratchCardRules.canShowScratchCard()) {

            value+=EventTracker.INSTANCE.typeTwoEvent() + StringDecoder.decrypt("");

        }
        if(ScratchCardRules.hasCardEntry(context)) {

            value+=EventTracker.INSTANCE.typeThreeEvent() + StringDecoder.decrypt("");

        }
        if(FeatureFlags.INSTANCE.isTypeFourEnabled()) {

            value+= EventTracker.INSTANCE.typeFourEvent() + StringDecoder.decrypt("");

        }
        if(FeatureFlags.INSTANCE.isTypeFiveEnabled()) {

            value+=EventTracker.INSTANCE.typeFiveEvent() + StringDecoder.decrypt("");

        }
       if(FeatureFlags.INSTANCE.isTypeSixEnabled()) {
            value += EventTracker.INSTANCE.typeSixEvent() + StringDecoder.decrypt("");
        }

        if(FeatureFlags.INSTANCE.isTypeSevenEnabled()) {
            value +=  EventTracker.INSTANCE.typeSevenEvent() + StringDecoder.decrypt("");
        }

        EventTracker.INSTANCE.reportEnabledTypes(value);

    }

    public final void scheduleNextAlarm(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decrypt(""));

        Object systemService = context.getSystemService(Context.ALARM_SERVICE);
        if (systemService == null) {
            throw new TypeCastException(StringDecoder.decrypt(""));
        } else {
            AlarmManager alarmManager = (AlarmManager)systemService;
            Intent intent = new Intent(context, NotifyAlarmReceiver.class);
            intent.setAction(alarmAction);
            PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            long currentTime = Clock.now();
            Calendar calendar = Calendar.getInstance();
            long currentTimeForCalendar = Clock.now();
            Intrinsics.checkNotNullExpressionValue(calendar, StringDecoder.decrypt(""));
            calendar.setTimeInMillis(currentTimeForCalendar);

            ReminderSettings settings = ReminderSettings.getInstance();
            Intrinsics.checkNotNullExpressionValue(settings, StringDecoder.decrypt(""));
            String startHourText = settings.getStartHour();
            Intrinsics.checkNotNullExpressionValue(startHourText, StringDecoder.decrypt(""));
            int startHour = Integer.parseInt(startHourText);

            calendar.set(Calendar.HOUR_OF_DAY, startHour);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            long startTime = calendar.getTimeInMillis();

            if(FeatureFlags.isEnabled(INSTANCE.logTag)){
                intervalMillis = 60 * 1000L  ;
            }

            // Today's start hour, or one interval from now once it has passed
            long nextAlarmTime = (currentTimeForCalendar > startTime) ? currentTimeForCalendar + intervalMillis : startTime;

            nextAlarmTime = currentTime + (nextAlarmTime - currentTimeForCalendar);

            Logger.d(StringDecoder.decrypt(""), ScratchPrefs.INSTANCE.formatTime(nextAlarmTime));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Logger.d(INSTANCE.logTag, StringDecoder.decrypt(""));
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, nextAlarmTime, broadcast);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Logger.d(INSTANCE.logTag, StringDecoder.decrypt(""));
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, nextAlarmTime, broadcast);
            } else {
                Logger.d(INSTANCE.logTag, StringDecoder.decrypt(""));
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, nextAlarmTime, intervalMillis, broadcast);
            }
        }
    }


}
