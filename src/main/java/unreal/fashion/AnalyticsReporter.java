/*
 * Turns each report, track and click call into one debug log line through Logger under the tag
 * AnalyticsReporter. Every public method ends in the private log helper, so nothing is stored or
 * sent anywhere. A shared instance and a lifecycle tracker are offered as static fields. The
 * string constants are page and source names that callers pass in.
 */
package unreal.fashion;

/** Analytics stand-in: logs what it is given through Logger; no network. */
public final class AnalyticsReporter {
    public static final AnalyticsReporter INSTANCE = new AnalyticsReporter();
    public static final LifecycleTracker lifecycleTracker = new LifecycleTracker();
    private static final String TAG = "AnalyticsReporter";

    public static final String COIN = "coin";
    public static final String PAGE_CASH_OUT = "page_cash_out";
    public static final String PAGE_HOME = "page_home";
    public static final String SOURCE_MENU = "source_menu";
    public static final String SOURCE_SECONDARY = "source_secondary";
    public static final String SOURCE_SIGN_DIALOG = "source_sign_dialog";
    public static final String SOURCE_TOP_ICON = "source_top_icon";
    public static final String SPLASH_PAGE = "splash_page";

    private AnalyticsReporter() {
    }

    private static void log(String event) {
        Logger.d(TAG, event);
    }

    /**
     * Ignores the reporter argument and always starts a timer for the home page.
     */
    public static PageTimer newPageTimer(AnalyticsReporter reporter) {
        return new PageTimer(PAGE_HOME);
    }

    public static void flush() {
        log("flush");
    }

    public static void report(int value) {
        log("report " + value);
    }

    public static void report(String key, String value) {
        log("report " + key + "=" + value);
    }

    /**
     * Kotlin default-argument shape: mask and marker are accepted, but only page and from appear
     * in the log line.
     */
    public static void report(String page, String from, int mask, Object marker) {
        log("report " + page + " " + from);
    }

    /**
     * report(int) and reportInt log the same number and differ only in their prefix, "report" or
     * "reportInt".
     */
    public static void reportInt(int value) {
        log("reportInt " + value);
    }

    public static void track(String page, String from) {
        log("track " + page + " " + from);
    }

    /**
     * The reporter argument is not used; only the page name is logged.
     */
    public static void trackPage(AnalyticsReporter reporter, String page) {
        log("trackPage " + page);
    }

    public static void trackBack() {
        log("trackBack");
    }

    /**
     * Logs the source followed by the amount with no prefix, e.g. "coin 50".
     */
    public static void logEvent(String source, int amount) {
        log(source + " " + amount);
    }

    public static void reportCashOutClick(String page, String source) {
        log("cashOutClick " + page + " " + source);
    }

    public static void reportClick() {
        log("click");
    }

    public static void reportClick(String page, String item) {
        log("click " + page + " " + item);
    }

    public static void reportContactUsClick() {
        log("contactUsClick");
    }

    public static void reportPrivacyClick() {
        log("privacyClick");
    }

    public static void reportSignIconClick() {
        log("signIconClick");
    }

    public static void reportMenuOpen(String page) {
        log("menuOpen " + page);
    }

    public static void reportTabView(String page, String from) {
        log("tabView " + page + " " + from);
    }

    public static void reportPageView(String page, String from) {
        log("pageView " + page + " " + from);
    }

    public static void reportExit() {
        log("exit");
    }

    /**
     * Logs page pauses and resumes; the duration goes into the resume line as given.
     */
    public static final class LifecycleTracker {
        public void onPause(String page) {
            log("pause " + page);
        }

        public void onResume(String page, long duration) {
            log("resume " + page + " " + duration);
        }
    }
}
