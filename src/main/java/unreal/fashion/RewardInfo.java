package unreal.fashion;

/** The reward a rewarded ad granted: the placement it was earned in. */
public class RewardInfo {
    /**
     * Set once at construction.
     */
    public final String placementName;

    public RewardInfo(String placementName) {
        this.placementName = placementName;
    }
}
