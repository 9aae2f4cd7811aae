/*
 * Creates PageTimer instances, either for a named page or with the fixed page name "dialog", and
 * writes event names to the debug log.
 */
package unreal.fashion;

/** Makes page timers; logs ad-show events. */
public final class PageTimerFactory {
    public static final PageTimerFactory INSTANCE = new PageTimerFactory();
    public static final String STEP_PROP = "step_prop";

    private PageTimerFactory() {
    }

    public static PageTimer create(String page) {
        return new PageTimer(page);
    }

    public PageTimer newTimer() {
        return new PageTimer("dialog");
    }

    public void logEvent(String event) {
        Logger.d("PageTimerFactory", event);
    }
}
