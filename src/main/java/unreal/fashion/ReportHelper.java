package unreal.fashion;

/** Analytics stand-in: logs opened step boxes through Logger. */
public final class ReportHelper {
    public static final ReportHelper INSTANCE = new ReportHelper();

    private ReportHelper() {
    }

    /**
     * The box name is logged as given.
     */
    public void reportBoxOpened(String box) {
        Logger.d("ReportHelper", "boxOpened " + box);
    }
}
