package unreal.fashion;

/** What a BaseAdLoader reports; onAdLoaded(null) means the load failed or timed out. */
public interface AdListener {
    /**
     * null is the only failure signal; there is no separate error call.
     */
    void onAdLoaded(AdSession session);

    void onAdClicked(AdSession session);

    void onAdClosed(AdSession session);

    void onAdShown(AdSession session);

    void onReward(AdSession session, RewardInfo rewardInfo);
}
