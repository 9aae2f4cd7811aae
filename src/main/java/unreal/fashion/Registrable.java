package unreal.fashion;

/** An ad loader that registers itself with the AdRegistry. */
public interface Registrable {
    /**
     * The loader adds itself; callers only trigger it.
     */
    void registerAd();
}
