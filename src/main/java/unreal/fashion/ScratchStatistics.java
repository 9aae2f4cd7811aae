/*
 * Turns scratch-card and page events into one-line text messages. Each public method joins its
 * arguments with spaces behind a short event word and passes the line to the private log method,
 * so all events share one tag. No state is kept between calls, so the methods can be called in any
 * order. The String constants are values for the from, source, page and event arguments;
 * DEFAULT_FROM is also returned by SourceConfig and SpinSource.
 */
package unreal.fashion;

/** Analytics stand-in for the scratch cards and pages: logs through Logger; no network. */
public final class ScratchStatistics {
    /**
     * One tag for every event, so filtering the log by it shows the whole stream in call order.
     */
    private static final String TAG = "ScratchStatistics";

    /**
     * The constant values appear verbatim in the logged lines, so renaming a value changes what
     * the log shows.
     */
    public static final String BIG_PRIZE = "big_prize";
    public static final String DEFAULT_FROM = "default";
    public static final String DOLLAR = "dollar";
    public static final String DOLLAR_ITEM = "dollar_item";
    public static final String EVENT_CARDS_FINISHED = "cards_finished";
    public static final String EVENT_ON = "on";
    public static final String EVENT_OFF = "off";
    public static final String FROM_PREVIOUS_CARD = "from_previous_card";
    public static final String FROM_SCRATCH = "from_scratch";
    public static final String FROM_WHEEL = "from_wheel";
    public static final String HOME_PAGE = "home_page";
    public static final String PAGE_SCRATCH = "page_scratch";
    public static final String PAGE_SCRATCH_LOCKED = "page_scratch_locked";
    public static final String SOURCE_EARN_MORE = "source_earn_more";
    public static final String SOURCE_NOTIFY_ON_FINISH = "source_notify_on_finish";
    public static final String SOURCE_OTHER_TAB = "source_other_tab";
    public static final String SOURCE_PRIMARY = "source_primary";
    public static final String SOURCE_REPORT_ON_FINISH = "source_report_on_finish";
    public static final String SOURCE_SCRATCH = "source_scratch";
    public static final String UNLOCK_FAILED = "unlock_failed";
    public static final String UNLOCK_SUCCESS = "unlock_success";
    /**
     * For these, the logged text is the value and not the field name; fromAd, for instance, prints
     * as from_list.
     */
    public static final String fromAd = "from_list";
    public static final String global = "global";
    public static final String staySubjectList = "stay_scratch_list";
    public static final String stayAfterRvScratchCard = "stay_scratch_countdown";

    /**
     * All methods are static, so no instance is needed.
     */
    private ScratchStatistics() {
    }

    /**
     * Every public method ends here, so the line format and the destination can be changed in this
     * one place.
     */
    private static void log(String event) {
        Logger.d(TAG, event);
    }

    /**
     * String concatenation turns loadState into text with String.valueOf, so a null object prints
     * as the word null.
     */
    public static void clickCutTime(int times, Object loadState) {
        log("cutTime " + times + " " + loadState);
    }

    /**
     * Example: clickOneByTimes(2, 7, 3, 1) logs "clickCard 2 7 3 1". The order here is position,
     * card, scratch, round, not the position, source, scratch, card order used by reportCardShow.
     */
    public static void clickOneByTimes(int position, int cardId, int scratchId, int round) {
        log("clickCard " + position + " " + cardId + " " + scratchId + " " + round);
    }

    public static void logScreen(String from, String type) {
        log("screen " + from + " " + type);
    }

    public static void logSoundEvent(String state) {
        log("sound " + state);
    }

    public static void logVibrationEvent(String state) {
        log("vibration " + state);
    }

    public static void record(String from) {
        log("record " + from);
    }

    /**
     * Logs the event unchanged with no prefix, so it fits the EVENT_ constants.
     */
    public static void report(String event) {
        log(event);
    }

    public static void reportCardShow(int position, String source, int scratchId, int cardId) {
        log("cardShow " + position + " " + source + " " + scratchId + " " + cardId);
    }

    public static void reportDrawerOpen(String page) {
        log("drawerOpen " + page);
    }

    public static void reportHomeScroll() {
        log("homeScroll");
    }

    /**
     * Here and in reportUnlockClick the source comes before the position; in reportCardShow and
     * reportScratchStart it comes after.
     */
    public static void reportLockShow(String source, int position, int scratchId, int cardId) {
        log("lockShow " + source + " " + position + " " + scratchId + " " + cardId);
    }

    public static void reportReward(int position, String prize, int scratchId, int cardId) {
        log("reward " + position + " " + prize + " " + scratchId + " " + cardId);
    }

    public static void reportScratchStart(int position, String source, int scratchId, int cardId) {
        log("scratchStart " + position + " " + source + " " + scratchId + " " + cardId);
    }

    public static void reportUnlockClick(String source, int position, int scratchId, int cardId) {
        log("unlockClick " + source + " " + position + " " + scratchId + " " + cardId);
    }

    /**
     * The event argument is the first word of the line. For example,
     * reportUnlockResult(UNLOCK_FAILED, 4, 1, 9, "timeout") logs "unlock_failed 4 1 9 timeout".
     */
    public static void reportUnlockResult(String event, int position, int scratchId, int cardId, String message) {
        log(event + " " + position + " " + scratchId + " " + cardId + " " + message);
    }

    /**
     * The source is only logged and not stored, so later reports do not include it.
     */
    public static void setCurrentSource(String source) {
        log("source " + source);
    }

    public static void setWatchState(int lastPosition) {
        log("watched " + lastPosition);
    }

    /**
     * This method and the two below log under the words cardListed, listShow and countdownShow,
     * not under their method names.
     */
    public static void trackAdShow(int cardId, int scratchId, int round) {
        log("cardListed " + cardId + " " + scratchId + " " + round);
    }

    public static void trackAdShowByTime(String from, int count) {
        log("listShow " + from + " " + count);
    }

    public static void trackAdShowCompute(String from) {
        log("countdownShow " + from);
    }
}
