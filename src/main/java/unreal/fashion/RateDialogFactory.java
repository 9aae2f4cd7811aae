package unreal.fashion;

import android.app.Activity;

/** Makes the rating dialog. */
public class RateDialogFactory {

    public static RateDialog create(Activity activity, String from) {
        return new RateDialog(activity, from);
    }
}
