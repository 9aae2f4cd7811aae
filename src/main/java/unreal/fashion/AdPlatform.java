package unreal.fashion;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.lorrabex.adc.BaseAdLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import stepmaster.funny.lifestyle.R;

/**
 * One ad position of AdManager and its loader: loads an ad, shows a full or rewarded one, or keeps a banner bound to a
 * layout (refresh puts a new banner there).
 */
public class AdPlatform implements AdListener {
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_READY = 2;

    private final int id;
    private final IronSourceAdLoader loader;
    private final Config config = new Config();
    /**
     * Callbacks of the current request; each is told once when it ends.
     */
    private final List<AdLoadCallback> waiting = new ArrayList<>();
    private int state = STATE_IDLE;
    /**
     * Counts loads; each request passes its number, starting at 1, into the Placement.
     */
    private int requests;
    private AdSession session;
    private BaseAdLayout layout;
    /**
     * Non-null while a show is open, which allows only one show at a time.
     */
    private Function1<? super Boolean, ?> showDone;
    private boolean rewarded;

    public AdPlatform(int id, IronSourceAdLoader loader) {
        this.id = id;
        this.loader = loader;
        loader.setListener(this);
    }

    public Config getConfig() {
        return config;
    }

    public boolean isReady() {
        return state == STATE_READY;
    }

    /** STATE_IDLE, STATE_LOADING or STATE_READY. */
    public int getLoadState() {
        return state;
    }

    /**
     * Requests an ad unless one is loaded already (force requests anyway); the callback hears when the request ends.
     * A timeout of 0 waits as long as the network takes.
     */
    public void load(AdLoadCallback callback, boolean force, long timeoutMillis) {
        // When an ad is already ready, the callback is neither called nor kept.
        if (state == STATE_READY && !force) {
            return;
        }
        if (callback != null) {
            waiting.add(callback);
        }
        // A load in flight is joined, not restarted, even with force.
        if (state == STATE_LOADING) {
            return;
        }
        state = STATE_LOADING;
        AdManager manager = AdManager.getInstance();
        // The activity passed here may be null.
        loader.setPlacement(new Placement(id, loader.adConfig.getName(), ++requests, manager.getActivity(),
                        manager.getContext(), new AdLoadSettings().setTimeout(loader.adStyle, timeoutMillis)))
                .setLoadConfig(new LoadConfig(System.currentTimeMillis()));
        loader.loadAd();
    }

    /** Loads a new banner into the bound layout. */
    public void refresh() {
        load(null, true, 0);
    }

    /** Shows the banner in the layout, and each refreshed one after it. */
    public void showIn(BaseAdLayout layout) {
        this.layout = layout;
        if (isReady()) {
            // Ready means session is set; the cast assumes the loaded ad is a banner view.
            layout.setAd(new AdInfo(id, (View) session.getLoadResult().getAdObject()));
            loader.reportImpression();
        }
    }

    public void unbind(BaseAdLayout layout) {
        if (this.layout == layout) {
            this.layout = null;
        }
    }

    /**
     * Shows the full or rewarded ad, loading it first (with a spinner) when none is ready; done hears whether a reward
     * was granted once the ad is closed or could not be had.
     */
    public void show(Function1<? super Boolean, ?> done) {
        if (showDone != null) {
            // A second show while one is open gets false at once and does not replace the first.
            done.invoke(false);
            return;
        }
        showDone = done;
        // Reset for each show; only onReward sets it.
        rewarded = false;
        if (isReady()) {
            // The loaded ad is used up, so the next show or load requests a new one.
            state = STATE_IDLE;
            loader.show();
            return;
        }
        // null when there is no live activity; the load goes on without a spinner.
        final Dialog spinner = showSpinner();
        // If a load is already running, this joins it.
        load((position, result) -> {
            if (spinner != null) {
                spinner.dismiss();
            }
            if (result) {
                state = STATE_IDLE;
                loader.show();
            } else {
                // A failed load ends the show with false.
                finishShow();
            }
        }, false, 0);
    }

    private Dialog showSpinner() {
        Activity activity = AdManager.getInstance().getActivity();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.adc_loading);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    private void finishShow() {
        // Cleared before done runs, so done may start another show.
        Function1<? super Boolean, ?> done = showDone;
        showDone = null;
        if (done != null) {
            done.invoke(rewarded);
        }
    }

    @Override
    public void onAdLoaded(AdSession session) {
        if (session == null) {
            // Only a load in flight falls back to idle.
            if (state == STATE_LOADING) {
                state = STATE_IDLE;
            }
        } else {
            this.session = session;
            state = STATE_READY;
            // A bound layout gets each new ad at once, which is how refresh swaps the banner.
            if (layout != null) {
                showIn(layout);
            }
        }
        // The list is copied first because a callback may start a new load that adds to waiting.
        List<AdLoadCallback> callbacks = new ArrayList<>(waiting);
        waiting.clear();
        for (AdLoadCallback callback : callbacks) {
            callback.onSuccess(id, session != null);
        }
    }

    @Override
    public void onAdClicked(AdSession session) {
    }

    @Override
    public void onAdShown(AdSession session) {
    }

    @Override
    public void onReward(AdSession session, RewardInfo rewardInfo) {
        // This only marks the reward; done hears it when the ad closes.
        rewarded = true;
    }

    @Override
    public void onAdClosed(AdSession session) {
        // Closing ends the show, with or without a reward.
        finishShow();
    }

    /** The position's settings. */
    public static class Config {
        public final DisplayConfig displayConfig = new DisplayConfig();
    }

    /** How a banner is shown: refreshSeconds is how long it stays before a new one (0 or less: it stays). */
    public static class DisplayConfig {
        /**
         * 120 seconds unless changed.
         */
        public int refreshSeconds = 120;

        public int getRefreshSeconds() {
            return refreshSeconds;
        }
    }
}
