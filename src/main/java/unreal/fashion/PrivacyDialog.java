package unreal.fashion;

import android.view.View;

import steam.unreal.fashion.base.BaseActivity;
import stepmaster.funny.lifestyle.R;

/**
 * Asks for privacy consent again after the user unticked it on the splash: agreeing closes the dialog and hands the
 * tap to the host (the splash ticks its box again); declining only closes it.
 */
public class PrivacyDialog extends BaseDialog {
    /**
     * Tracks the last value given to setCancelable, true until set.
     */
    private boolean cancelable = true;

    public PrivacyDialog(BaseActivity activity, View.OnClickListener host) {
        super(activity);
        setContentView(R.layout.start_privacy_dialog);
        findViewById(R.id.privacy_agree).setOnClickListener(v -> {
            // Closes first, so the host acts with the dialog already gone.
            dismiss();
            host.onClick(v);
        });
        findViewById(R.id.privacy_disagree).setOnClickListener(v -> dismiss());
    }

    public boolean isCancelable() {
        return cancelable;
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        cancelable = flag;
    }
}
