package unreal.fashion;

/** The ad object a network handed back for one load. */
public class LoadedAd {
    private final Object adObject;

    /**
     * May be null; ironSource full and rewarded loads pass none.
     */
    public LoadedAd(Object adObject) {
        this.adObject = adObject;
    }

    public Object getAdObject() {
        return adObject;
    }
}
