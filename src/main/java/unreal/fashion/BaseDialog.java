package unreal.fashion;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

/** Base of the app's dialogs: no title, clear window, dim and outside-touch settings. */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        // Must run before any content is set, or Dialog throws. Subclasses set their content after
        // super.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            // Transparent window, so the layout's own background shows instead of the default
            // frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** dimBehind: darken the page under the dialog; cancelOnTouchOutside: a tap outside closes it. */
    public void configure(boolean dimBehind, boolean cancelOnTouchOutside) {
        Window window = getWindow();
        if (window != null) {
            if (dimBehind) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        // Applied even when there is no window.
        setCanceledOnTouchOutside(cancelOnTouchOutside);
    }
}
