package unreal.fashion;

/**
 * One ad request of a loader: what it loaded and when. The show, click and reward times are counted from the load.
 * A closed session, or one whose show failed, no longer holds its ad.
 */
public class AdSession {
    private final BaseAdLoader loader;
    private LoadedAd loadResult;
    private long loadedAt;
    private long loadMillis;

    public AdSession(BaseAdLoader loader) {
        this.loader = loader;
    }

    public void onLoaded(AdConfig config, LoadedAd loadedAd, long sessionTime) {
        this.loadResult = loadedAd;
        this.loadedAt = System.currentTimeMillis();
        // sessionTime must be a System.currentTimeMillis value: sessionTime 1000 with loadedAt
        // 1850 gives 850 ms.
        this.loadMillis = loadedAt - sessionTime;
    }

    public LoadedAd getLoadResult() {
        return loadResult;
    }

    public long getShowDuration() {
        return sinceLoaded();
    }

    public long getClickDuration() {
        return sinceLoaded();
    }

    public long getRewardTime() {
        return sinceLoaded();
    }

    private long sinceLoaded() {
        // Before onLoaded, loadedAt is 0 and all three times read 0 rather than the time since the
        // epoch.
        return loadedAt != 0 ? System.currentTimeMillis() - loadedAt : 0;
    }

    public Object getLoadInfo() {
        return loader.adStyle + "/" + loader.unitId + " in " + loadMillis + " ms";
    }

    public void onShowFailed() {
        loadResult = null;
    }

    public void close() {
        loadResult = null;
    }
}
