package unreal.fashion;

import android.app.Activity;

import stepmaster.funny.lifestyle.R;

/** The dialog put over the launcher once the start's ad position has loaded; its close button dismisses it. */
public class InterceptDialog extends BaseDialog {

    public InterceptDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.start_intercept_dialog);
        // Close dismisses the dialog; no other action is set up here.
        findViewById(R.id.intercept_close).setOnClickListener(v -> dismiss());
    }
}
