package unreal.fashion;

import android.content.Context;
import android.content.SharedPreferences;

import steam.unreal.fashion.App;

/** Sign-in state kept in SharedPreferences: the newbie sign time, the sign tip flags and the sign task status. */
public final class SignPreferences {
    public static final SignPreferences INSTANCE = new SignPreferences();
    static final String KEY_STATUS = "sign_status";

    /**
     * Opens the "sign" file on each call; every key of this class lives in it.
     */
    static SharedPreferences prefs() {
        return App.instance.getSharedPreferences("sign", Context.MODE_PRIVATE);
    }

    /** The sign dialog announced by the sign tip is still to be shown. */
    public boolean shouldShowSignTip() {
        // True only after setPendingSignDialog(true) and before setSignDialogShown(true).
        return prefs().getBoolean("pending_sign_dialog", false) && !prefs().getBoolean("sign_dialog_shown", false);
    }

    /**
     * Stored in the same file, under its own key.
     */
    public void saveSignTime(long time) {
        prefs().edit().putLong("sign_time", time).apply();
    }

    /** 2: today's sign-in is done and its task reward can be claimed. */
    public int getSignStatus() {
        // 0 when nothing has been written yet.
        return prefs().getInt(KEY_STATUS, 0);
    }

    public void setPendingSignDialog(boolean pending) {
        prefs().edit().putBoolean("pending_sign_dialog", pending).apply();
    }

    public void setSignDialogShown(boolean shown) {
        prefs().edit().putBoolean("sign_dialog_shown", shown).apply();
    }
}
