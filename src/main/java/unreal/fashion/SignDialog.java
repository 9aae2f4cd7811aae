/*
 * Shows the seven-day sign-in cycle from CycleTracker and signs the first unsigned day when the
 * button is tapped. refreshData fills each tile from its entry and enables the button from
 * findCurrentEntry().getFirst(). Signing stores the entry through CycleTracker. Its callback then
 * adds the day's coins, updates the tile, disables the button and posts SignSuccessEvent. The coin
 * and reward events are posted from the inner callback.
 */
package unreal.fashion;

import android.app.Activity;
import android.view.View;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import steam.unreal.fashion.gamecenter.sign.view.SignDayLayout;
import stepmaster.funny.lifestyle.R;

/**
 * The 7-day sign-in dialog: one tile a day of the cycle; the button signs today and grants the day's coins, which fly
 * into the main page's toolbar (RewardEvent) as other rewards do.
 */
public final class SignDialog extends BaseDialog {
    /**
     * Tile i shows entry i, so the entries list must have seven items: refreshData calls get(i)
     * for each tile.
     */
    private final SignDayLayout[] days = new SignDayLayout[7];
    private final View signButton;
    /**
     * Passed into CoinUpdateEvent; it stays null unless setSource is called first.
     */
    private String source;

    public SignDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.sign_dialog);
        int[] ids = {R.id.sign_day_0, R.id.sign_day_1, R.id.sign_day_2, R.id.sign_day_3, R.id.sign_day_4, R.id.sign_day_5, R.id.sign_day_6};
        for (int i = 0; i < ids.length; i++) {
            days[i] = findViewById(ids[i]);
        }
        signButton = findViewById(R.id.sign_btn);
        signButton.setOnClickListener(v -> signToday());
        findViewById(R.id.sign_close).setOnClickListener(v -> dismiss());
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void refreshData() {
        List<CycleEntry> entries = CycleTracker.INSTANCE.getEntries();
        for (int i = 0; i < days.length; i++) {
            days[i].initSignViews(i, entries.get(i), false);
        }
        signButton.setEnabled(CycleTracker.INSTANCE.findCurrentEntry().getFirst());
    }

    private void signToday() {
        List<CycleEntry> entries = CycleTracker.INSTANCE.getEntries();
        // Finds the first entry with state 0. For example, states 1, 1, 0 give day 2. If no entry
        // has state 0, there is nothing to sign and the method returns.
        int day = 0;
        while (day < entries.size() && entries.get(day).getState() != 0) {
            day++;
        }
        if (day == entries.size()) {
            return;
        }
        // day changes in the loop, so the lambdas capture this unchanging copy instead.
        int index = day;
        CycleTracker.INSTANCE.updateEntry(entries.get(index), entry -> {
            CoinBalance.INSTANCE.addCoins(entry.getCoin(), (added, total) -> {
                EventBus.getDefault().post(new CoinUpdateEvent(added, total, added, source));
                EventBus.getDefault().post(new RewardEvent(1, "", ""));
                return null;
            });
            days[index].initSignViews(index, entry, true);
            // The button stays off after signing until refreshData enables it again from
            // findCurrentEntry.
            signButton.setEnabled(false);
            EventBus.getDefault().post(new SignSuccessEvent());
            return null;
        });
    }
}
