package unreal.fashion;

import android.app.Activity;

import stepmaster.funny.lifestyle.R;

/** The newbie tip about the daily sign-in; its button closes it. */
public final class SignTipDialog extends BaseDialog {
    public SignTipDialog(Activity activity, String source) {
        super(activity);
        // Only the OK button closes it here; closing changes no sign preference.
        setContentView(R.layout.sign_tip_dialog);
        findViewById(R.id.sign_tip_ok).setOnClickListener(v -> dismiss());
    }
}
