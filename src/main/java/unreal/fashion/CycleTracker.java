package unreal.fashion;

import android.content.Context;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import steam.unreal.fashion.AndroidLauncher;
import steam.unreal.fashion.App;

import stepmaster.funny.lifestyle.R;

public final class CycleTracker {
    public static List<CycleEntry> entries;
    public static SharedPrefs prefs;
    public static String logTag;
    public static final String delimiter;
    public static final String keyStartTimes;
    public static final String keyStates;
    public static final String keyTimestamp;
    public static final String keyFlags;
    public static final String keyCoins;
    public static final String keyEnabled;
    public static final CycleTracker INSTANCE;
    public static final SimpleDateFormat dateFormat;
    public static final int[] dayCoins;

    static {
        INSTANCE = new CycleTracker();
        logTag = StringDecoder.decrypt("");
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", LocaleHolder.get());
        dayCoins = new int[]{1000, 2000, 3000, 4000, 6000, 8000, 10000};
        delimiter = ",";
        keyStartTimes = "times";
        keyStates = "states";
        keyTimestamp = "stamp";
        keyFlags = "flags";
        keyCoins = "coins";
        keyEnabled = "enabled";
    }

    public final boolean hasEntries() {
        return entries != null;
    }

    public final List<CycleEntry> getEntries() {
        List<CycleEntry> list = entries;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        return list;
    }

    public final void resetIfDayMissed() {
        List<CycleEntry> list = entries;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        // index of the first entry whose state is still 0
        Iterator<CycleEntry> iterator = list.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (iterator.next().getState() == 0) {
                break;
            }
            ++index;
        }

        if (index == -1) {
            Logger.w(logTag, StringDecoder.decrypt(""));
            return;
        }

        long now = this.currentTime();
        List<CycleEntry> current = entries;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        long scheduledTime = current.get(index).getTime();
        Logger.d(logTag, StringDecoder.decrypt("") + now + StringDecoder.decrypt("") + DateFormatter.toDisplayString(now));
        Logger.d(logTag, StringDecoder.decrypt("") + scheduledTime + StringDecoder.decrypt("") + DateFormatter.toDisplayString(scheduledTime));
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, StringDecoder.decrypt(""));
        calendar.setTimeInMillis(now);
        Calendar scheduledCal = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(scheduledCal, StringDecoder.decrypt(""));
        scheduledCal.setTimeInMillis(scheduledTime);
        if (!CalendarUtils.isSameDay(calendar, scheduledCal) && scheduledTime < now) {
            Logger.d(logTag, StringDecoder.decrypt(""));
            this.resetCycle();
        }
    }

    public final void saveTimestamp() {
        SharedPrefs sharedPrefs = prefs;
        if (sharedPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        sharedPrefs.putString(keyTimestamp, DateFormatter.format(this.currentTime(), dateFormat));
    }

    public final void resetCycle() {
        long now = this.currentTime();
        Logger.d(logTag, StringDecoder.decrypt("") + now + StringDecoder.decrypt("") + DateFormatter.toDisplayString(now));
        this.generateEntries(now);
    }

    public final void disable() {
        SharedPrefs sharedPrefs = prefs;
        if (sharedPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        sharedPrefs.putBoolean(keyEnabled, false);
    }

    public final boolean tryRefresh() {
        if (AndroidLauncher.Companion.isRestricted()) {
            Logger.i(logTag, StringDecoder.decrypt(""));
            return false;
        } else if (!this.isEnabled()) {
            return false;
        } else {
            Pair<Boolean, String> timeState = this.findCurrentEntry();
            return timeState.getFirst().booleanValue() ? this.logStoredState(timeState.getSecond()) : false;
        }
    }

    public final void initialize(Context context) {
        Intrinsics.checkNotNull(context, StringDecoder.decrypt(""));
        SharedPrefs created = PrefsFactory.getPrefs(context, StringDecoder.decrypt(""));
        Intrinsics.checkNotNullExpressionValue(created, StringDecoder.decrypt(""));
        prefs = created;
        SharedPrefs sharedPrefs = prefs;
        if (sharedPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        String startTimesStr = sharedPrefs.getString(keyStartTimes, "");
        sharedPrefs = prefs;
        if (sharedPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        String statesStr = sharedPrefs.getString(keyStates, "");
        sharedPrefs = prefs;
        if (sharedPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        String flagsStr = sharedPrefs.getString(keyFlags, "");
        sharedPrefs = prefs;
        if (sharedPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        String coinsStr = sharedPrefs.getString(keyCoins, "");
        if (!TextUtils.isEmpty(startTimesStr) && !TextUtils.isEmpty(statesStr) && !TextUtils.isEmpty(flagsStr) && !TextUtils.isEmpty(coinsStr)) {
            Logger.d(logTag, StringDecoder.decrypt(""));
            Intrinsics.checkNotNullExpressionValue(startTimesStr, StringDecoder.decrypt(""));
            List<String> startTimes = StringsKt.split(startTimesStr, new String[]{delimiter}, false, 0);
            Intrinsics.checkNotNullExpressionValue(statesStr, StringDecoder.decrypt(""));
            List<String> states = StringsKt.split(statesStr, new String[]{delimiter}, false, 0);
            Intrinsics.checkNotNullExpressionValue(flagsStr, StringDecoder.decrypt(""));
            List<String> flags = StringsKt.split(flagsStr, new String[]{delimiter}, false, 0);
            Intrinsics.checkNotNullExpressionValue(coinsStr, StringDecoder.decrypt(""));
            List<String> coins = StringsKt.split(coinsStr, new String[]{delimiter}, false, 0);
            entries = new ArrayList<>();
            int length = dayCoins.length;

            for (int i = 0; i < length; ++i) {
                List<CycleEntry> list = entries;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                long startTime = Long.parseLong(startTimes.get(i));
                int state = Integer.parseInt(states.get(i));
                int count = Integer.parseInt(coins.get(i));
                int flag = Integer.parseInt(flags.get(i));
                list.add(new CycleEntry(startTime, state, count, flag));
            }

            this.checkCycleComplete();
            this.resetIfDayMissed();
            String tag = logTag;
            StringBuilder builder = new StringBuilder().append(StringDecoder.decrypt(""));
            List<CycleEntry> list = entries;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            Logger.d(tag, builder.append(list).toString());
        } else {
            Logger.d(logTag, StringDecoder.decrypt(""));
            this.resetCycle();
        }
    }

    public final void refreshState() {
        this.checkCycleComplete();
        this.resetIfDayMissed();
    }

    public final SimpleDateFormat getDateFormat() {
        return dateFormat;
    }

    public final Pair<Boolean, String> findCurrentEntry() {
        List<CycleEntry> list = entries;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        // index of the first entry whose state is still 0
        Iterator<CycleEntry> iterator = list.iterator();
        int activeIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                activeIndex = -1;
                break;
            }
            if (iterator.next().getState() == 0) {
                break;
            }
            ++activeIndex;
        }

        if (activeIndex == -1) {
            Logger.d(logTag, StringDecoder.decrypt(""));
            return new Pair<>(false, "");
        }

        List<CycleEntry> current = entries;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        long scheduledTime = current.get(activeIndex).getTime();
        long currentTime = this.currentTime();
        String scheduledDate = DateFormatter.format(scheduledTime, dateFormat);
        Pair<Boolean, String> result;
        if (Intrinsics.areEqual(scheduledDate, DateFormatter.format(currentTime, dateFormat))) {
            Logger.d(logTag, StringDecoder.decrypt(""));
            result = new Pair<>(true, scheduledDate);
        } else {
            Logger.d(logTag, StringDecoder.decrypt(""));
            result = new Pair<>(false, "");
        }

        return result;
    }

    public final void saveStates(String states) {
        SharedPrefs sharedPrefs = prefs;
        if (sharedPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        sharedPrefs.putString(keyStates, states);
    }

    public final boolean isEnabled() {
        SharedPrefs sharedPrefs = prefs;
        if (sharedPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        return sharedPrefs.getBoolean(keyEnabled, true);
    }

    public final void saveFlags(String flags) {
        SharedPrefs sharedPrefs = prefs;
        if (sharedPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        sharedPrefs.putString(keyFlags, flags);
    }

    public final long currentTime() {
        long time;
        if (FeatureFlags.isEnabled(StringDecoder.decrypt(""))) {
            Logger.d(logTag, StringDecoder.decrypt(""));
            time = Clock.now();
        } else {
            Logger.d(logTag, StringDecoder.decrypt(""));
            Timestamps timestamps = Timestamps.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(timestamps, StringDecoder.decrypt(""));
            time = timestamps.getCurrentTimeMillis();
        }

        return time;
    }

    public final void saveStartTimes(String startTimes) {
        SharedPrefs sharedPrefs = prefs;
        if (sharedPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        sharedPrefs.putString(keyStartTimes, startTimes);
    }

    public final void saveCoins(String coins) {
        SharedPrefs sharedPrefs = prefs;
        if (sharedPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        sharedPrefs.putString(keyCoins, coins);
    }

    public final void checkCycleComplete() {
        List<CycleEntry> list = entries;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        int redeemedCount = 0;
        if (!list.isEmpty()) {
            Iterator<CycleEntry> iterator = list.iterator();

            while (iterator.hasNext()) {
                if (iterator.next().getState() == 1) {
                    ++redeemedCount;
                    if (redeemedCount < 0) {
                        CollectionsKt.throwCountOverflow();
                    }
                }
            }
        }

        if (redeemedCount == 7) {
            Logger.d(logTag, StringDecoder.decrypt(""));
            List<CycleEntry> current = entries;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            String lastDate = DateFormatter.format(CollectionsKt.last(current).getTime(), dateFormat);
            String currentDate = DateFormatter.format(this.currentTime(), dateFormat);
            if (Intrinsics.areEqual(lastDate, currentDate)) {
                Logger.d(logTag, StringDecoder.decrypt(""));
            } else {
                long now = Clock.now();
                List<CycleEntry> latest = entries;
                if (latest == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                if (now > CollectionsKt.last(latest).getTime()) {
                    Logger.d(logTag, StringDecoder.decrypt(""));
                    this.resetCycle();
                }
            }
        }
    }

    public final void generateEntries(long baseTime) {
        Logger.d(logTag, StringDecoder.decrypt("") + baseTime + StringDecoder.decrypt("") + DateFormatter.toDisplayString(baseTime));
        List<Long> startTimes = new ArrayList<>();
        List<Integer> states = new ArrayList<>();
        List<Integer> flags = new ArrayList<>();
        List<Integer> counts = new ArrayList<>();
        entries = new ArrayList<>();
        int[] offsets = dayCoins;
        int length = offsets.length;

        for (int i = 0; i < length; ++i) {
            int baseCoins = offsets[i];
            Calendar cal = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(cal, StringDecoder.decrypt(""));
            cal.setTimeInMillis(baseTime);
            cal.add(Calendar.DATE, i);
            startTimes.add(cal.getTimeInMillis());
            states.add(0);
            flags.add(2);
            int count = (int) PrizeCalculator.calculate(1, baseCoins, false);
            counts.add(count);
            List<CycleEntry> list = entries;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            list.add(new CycleEntry(cal.getTimeInMillis(), 0, count, 2));
        }

        String displayTimes = CollectionsKt.joinToString(startTimes, delimiter, "", "", -1, "...", DateStringMapper.INSTANCE);
        String startTimesStr = CollectionsKt.joinToString(startTimes, delimiter, "", "", -1, "...", TimeStringMapper.INSTANCE);
        String statesStr = CollectionsKt.joinToString(states, delimiter, "", "", -1, "...", CycleDayMapper.INSTANCE);
        String flagsStr = CollectionsKt.joinToString(flags, delimiter, "", "", -1, "...", FlagMapper.INSTANCE);
        String countsStr = CollectionsKt.joinToString(counts, delimiter, "", "", -1, "...", CountMapper.INSTANCE);
        Logger.d(logTag, StringDecoder.decrypt("") + displayTimes);
        Logger.d(logTag, StringDecoder.decrypt("") + statesStr);
        Logger.d(logTag, StringDecoder.decrypt("") + flagsStr);
        Logger.d(logTag, StringDecoder.decrypt("") + countsStr);
        this.saveStartTimes(startTimesStr);
        this.saveStates(statesStr);
        this.saveFlags(flagsStr);
        this.saveCoins(countsStr);
        String tag = logTag;
        StringBuilder builder = new StringBuilder().append(StringDecoder.decrypt(""));
        List<CycleEntry> list = entries;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        Logger.d(tag, builder.append(list).toString());
    }

    public final void updateEntry(CycleEntry entry, Function1<? super CycleEntry, Unit> onComplete) {
        Intrinsics.checkNotNull(entry, StringDecoder.decrypt(""));
        Timestamps timestamps = Timestamps.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(timestamps, StringDecoder.decrypt(""));
        String referenceDate = DateFormatter.format(timestamps.getCurrentTimeMillis(), dateFormat);
        String deviceDate = DateFormatter.format(dateFormat);
        String entryDate = DateFormatter.format(entry.getTime(), dateFormat);
        if (FeatureFlags.isEnabled(StringDecoder.decrypt(""))) {
            Logger.d(logTag, StringDecoder.decrypt(""));
            if (Intrinsics.areEqual(deviceDate, entryDate)) {
                List<CycleEntry> list = entries;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                Iterator<CycleEntry> iterator = list.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (entry.getTime() == iterator.next().getTime()) {
                        break;
                    }
                    ++index;
                }

                entry.setState(1);
                list = entries;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                list.set(index, entry);
                Logger.d(logTag, entryDate + StringDecoder.decrypt(""));
                list = entries;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                this.saveStates(CollectionsKt.joinToString(list, delimiter, "", "", -1, "...", EntryStateMapper.INSTANCE));
                if (onComplete != null) {
                    onComplete.invoke(entry);
                }
                return;
            }

            Logger.d(logTag, StringDecoder.decrypt(""));
        } else if (!Intrinsics.areEqual(referenceDate, deviceDate)) {
            Logger.d(logTag, StringDecoder.decrypt(""));
            ToastUtil.show(App.instance, R.string.g3);
        } else {
            if (Intrinsics.areEqual(referenceDate, deviceDate) && Intrinsics.areEqual(deviceDate, entryDate)) {
                List<CycleEntry> list = entries;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                Iterator<CycleEntry> iterator = list.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (entry.getTime() == iterator.next().getTime()) {
                        break;
                    }
                    ++index;
                }

                entry.setState(1);
                list = entries;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                list.set(index, entry);
                Logger.d(logTag, entryDate + StringDecoder.decrypt(""));
                list = entries;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                this.saveStates(CollectionsKt.joinToString(list, delimiter, "", "", -1, "...", EntryStateMapper.INSTANCE));
                if (onComplete != null) {
                    onComplete.invoke(entry);
                }
                return;
            }

            Logger.d(logTag, StringDecoder.decrypt("") + referenceDate + StringDecoder.decrypt("") + deviceDate + StringDecoder.decrypt("") + entryDate);
        }
    }

    public final boolean logStoredState(String date) {
        Intrinsics.checkNotNull(date, StringDecoder.decrypt(""));
        SharedPrefs sharedPrefs = prefs;
        if (sharedPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        String stored = sharedPrefs.getString(keyTimestamp, "");
        Logger.d(logTag, StringDecoder.decrypt("") + stored);
        Logger.d(logTag, StringDecoder.decrypt("") + date);
        return true;
    }
}
