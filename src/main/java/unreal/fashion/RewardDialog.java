package unreal.fashion;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import stepmaster.funny.lifestyle.R;

/** "You got N coins / $x": type 1 coins, 2 dollars; without an amount, a plain "reward collected". */
public class RewardDialog extends BaseDialog {
    private final int type;
    private final float amount;
    private final Object scene;
    private final String from;

    public RewardDialog(Activity activity) {
        // Mode 0 with no type or amount: the generic text shows and no reward events are posted.
        this(activity, 0);
    }

    public RewardDialog(Activity activity, int mode) {
        // The mode becomes the scene; a number is not a PageTimer, so nothing is timed.
        this(0, 0f, activity, mode, "");
    }

    /** scene: a PageTimer timing how long the dialog is open, or the scene name. */
    public RewardDialog(int type, float amount, Activity activity, Object scene, String from) {
        super(activity);
        this.type = type;
        this.amount = amount;
        this.scene = scene;
        this.from = from;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reward);
        TextView text = findViewById(R.id.reward_dialog_text);
        if (type == 1) {
            // The cast cuts the fraction: 2500.7 shows as 2500.
            text.setText(getContext().getString(R.string.reward_dialog_coins, (int) amount));
        } else if (type == 2) {
            text.setText(getContext().getString(R.string.reward_dialog_dollars, DollarFormatter.INSTANCE.format(amount)));
        } else {
            text.setText(R.string.reward_dialog_generic);
        }
        findViewById(R.id.reward_dialog_ok).setOnClickListener(v -> {
            // On the main thread dismiss() runs onStop at once, so RewardAnimEvent is posted
            // before RewardEvent.
            dismiss();
            if (type == 1 || type == 2) {
                // collected: the main page flies the reward into its toolbar, then shows an ad for the source, if any
                EventBus.getDefault().post(new RewardEvent(type, from, ""));
            }
        });
        Logger.d("RewardDialog", type + " " + amount + " " + scene + " " + from);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starts from zero each time the dialog shows.
        if (scene instanceof PageTimer) {
            ((PageTimer) scene).start();
        }
    }

    /** Closing a coin or dollar reward flies it to the toolbar on the page that shows it (RewardAnimEvent). */
    @Override
    protected void onStop() {
        super.onStop();
        if (scene instanceof PageTimer) {
            ((PageTimer) scene).stop();
        }
        // Posted however the dialog closes, whereas RewardEvent only follows the OK button.
        if (type == 1 || type == 2) {
            EventBus.getDefault().post(new RewardAnimEvent(type, String.valueOf(amount), from));
        }
    }
}
