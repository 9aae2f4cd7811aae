package steam.unreal.fashion.gamelauncher.delegate;

import unreal.fashion.PermissionReporter;
import unreal.fashion.SignPreferences;
import unreal.fashion.SignTipDialog;
import unreal.fashion.StringDecoder;

public final class DelayedSignDialogTask implements Runnable {
    public final SignTipDialog dialog;

    public DelayedSignDialogTask(SignTipDialog signTipDialog) {
        dialog = signTipDialog;
    }

    @Override
    public final void run() {
        dialog.configure(true, false);
        dialog.setCancelable(false);
        dialog.show();
        SignPreferences.INSTANCE.setPendingSignDialog(true);
        SignPreferences.INSTANCE.setSignDialogShown(false);
        PermissionReporter.INSTANCE.reportSignDialogShown(StringDecoder.decrypt(""));
    }
}
