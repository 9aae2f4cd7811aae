package unreal.fashion;

import android.app.Activity;

import steam.unreal.fashion.gamelauncher.dialog.StarViewLayout;
import stepmaster.funny.lifestyle.R;

/** Asks for a star rating; five stars open the app's store page. from names the place that asked. */
public class RateDialog extends BaseDialog {

    public RateDialog(Activity activity, String from) {
        super(activity);
        setContentView(R.layout.start_rate_dialog);
        StarViewLayout stars = findViewById(R.id.rate_stars);
        // Any rating closes the dialog; only a rating that reaches the target opens the store.
        stars.setCallback((level, targetReached) -> {
            Logger.d("RateDialog", from + " " + level);
            if (targetReached) {
                // The market: link opens the store listing for this app's package.
                AppInfo.openUrl(activity, "market://details?id=" + activity.getPackageName());
            }
            dismiss();
        });
    }
}
