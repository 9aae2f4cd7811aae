package unreal.fashion;

/** Told when a load for an ad position has ended; result is false when no ad came. */
public interface AdLoadCallback {
    /**
     * position is the one asked for through AdManager.load, otherwise the AdPlatform id.
     */
    void onSuccess(int position, boolean result);
}
