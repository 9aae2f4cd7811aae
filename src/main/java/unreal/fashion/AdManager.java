package unreal.fashion;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import steam.unreal.fashion.App;

/**
 * The app's ad positions: a rewarded video, a full-screen ad and the native slot (a 300x250 banner). Any other
 * position asked for by number is served by the full-screen one.
 */
public class AdManager {
    public static final int REWARD = 1;
    public static final int FULL = 2;
    public static final int NATIVE = 3;

    private static final AdManager INSTANCE = new AdManager();

    private final Map<Integer, AdPlatform> platforms = new HashMap<>();
    private Context context;
    private WeakReference<Activity> activity = new WeakReference<>(null);

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** Sets up the positions for the app; again only for another app context. */
    public synchronized void init(Context context) {
        // Uses the application context when there is one, so no activity is kept.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // With the same app context, the positions and their loaded ads are kept.
        if (app == this.context) {
            return;
        }
        this.context = app;
        // Another context drops the old positions along with their loaded ads.
        platforms.clear();
        add(REWARD, new AdConfig("ironsource_rewards_vedio", "DefaultRewardedVideo"));
        add(FULL, new AdConfig("ironsource_full", "DefaultInterstitial"));
        add(NATIVE, new AdConfig("ironsource_banner_300_250", "DefaultBanner"));
    }

    private void add(int id, AdConfig config) {
        IronSourceAdLoader loader = new IronSourceAdLoader(config);
        loader.registerAd();
        platforms.put(id, new AdPlatform(id, loader));
    }

    /** The screen ads are shown over. */
    public void attach(Activity activity) {
        // Held weakly, so getActivity returns null once the activity has been collected.
        this.activity = new WeakReference<>(activity);
    }

    public Activity getActivity() {
        return activity.get();
    }

    public Context getContext() {
        return context;
    }

    public AdPlatform getAdPlatform(int adId) {
        initIfNeeded();
        // null for an id that is not set up; unlike load, there is no FULL fallback.
        return platforms.get(adId);
    }

    /** Sets up for the app when asked before AdcInitProvider ran (Robolectric creates providers on first use only). */
    private void initIfNeeded() {
        // Before App.instance exists this does nothing, and lookups find no positions.
        if (context == null && App.instance != null) {
            init(App.instance);
        }
    }

    public void load(int position, AdLoadCallback callback) {
        load(position, callback, false);
    }

    /**
     * Loads an ad for the position unless one is loaded (force: load anyway) and tells the callback the outcome under
     * the position asked for.
     */
    public void load(int position, AdLoadCallback callback, boolean force) {
        initIfNeeded();
        // Unknown positions, such as 7, use FULL; the callback still hears 7.
        AdPlatform platform = platforms.containsKey(position) ? platforms.get(position) : platforms.get(FULL);
        // callback must not be null. No timeout applies.
        platform.load((id, result) -> callback.onSuccess(position, result), force, 0);
    }
}
