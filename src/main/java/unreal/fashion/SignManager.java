package unreal.fashion;

/** Writes the sign task status that SignPreferences.getSignStatus() reads. */
public final class SignManager {
    public static final SignManager INSTANCE = new SignManager();

    /**
     * Written with apply(), so getSignStatus() sees the value immediately.
     */
    public void updateSignStatus(int status) {
        SignPreferences.prefs().edit().putInt(SignPreferences.KEY_STATUS, status).apply();
    }
}
