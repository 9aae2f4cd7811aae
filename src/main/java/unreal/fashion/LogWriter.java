package unreal.fashion;

/** The ad layer's log. */
public class LogWriter {
    public static void write(String message) {
        // Every ad layer line shares the AdsAPI tag and needs debug on to appear.
        Logger.d("AdsAPI", message);
    }
}
