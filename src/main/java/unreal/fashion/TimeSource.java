package unreal.fashion;

import java.text.SimpleDateFormat;

/** "Now" and the day format for daily resets, as CycleTracker.currentTime()/getDateFormat() give them. */
public final class TimeSource {
    public static final TimeSource INSTANCE = new TimeSource();
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", LocaleHolder.get());

    public long currentTime() {
        return Timestamps.INSTANCE.getCurrentTimeMillis();
    }

    public SimpleDateFormat getDateFormat() {
        return dateFormat;
    }
}
