/*
 * Formats Clock time through SimpleDateFormat objects supplied by the caller, and turns a
 * millisecond span into an hours-minutes-seconds string.
 */
package unreal.fashion;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Device time and date text. */
public class DateFormatter {
    private static final String DISPLAY_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String format(SimpleDateFormat format) {
        return format(Clock.now(), format);
    }

    public static String format(long time, SimpleDateFormat format) {
        // SimpleDateFormat is not thread-safe, so a shared instance is locked while it formats.
        synchronized (format) {
            return format.format(new Date(time));
        }
    }

    /** The span from start to end as H:mm:ss. */
    public static String format(long end, long start) {
        // A negative span clamps to zero. For example, 3,725,000 ms is 3725 s and prints as
        // 1:02:05; hours do not wrap at 24.
        long seconds = Math.max(0, end - start) / 1000;
        return String.format(LocaleHolder.get(), "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public static boolean isExpired(long time) {
        return Clock.now() > time;
    }

    public static String toDisplayString(long time) {
        return format(time, new SimpleDateFormat(DISPLAY_PATTERN, LocaleHolder.get()));
    }
}
