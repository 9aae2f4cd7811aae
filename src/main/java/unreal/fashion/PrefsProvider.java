package unreal.fashion;

import android.content.Context;

/** The app's default preferences, as PrefsFactory.getPrefs(Context) gives them. */
public class PrefsProvider {
    public static Prefs get(Context context) {
        return PrefsFactory.getPrefs(context);
    }
}
