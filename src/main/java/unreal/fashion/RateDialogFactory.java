package unreal.fashion;

import android.app.Activity;

/** Makes the rating dialog and shows it. */
public class RateDialogFactory {

    /**
     * The dialog is already showing when returned.
     */
    public static RateDialog create(Activity activity, String from) {
        RateDialog dialog = new RateDialog(activity, from);
        dialog.show();
        return dialog;
    }
}
