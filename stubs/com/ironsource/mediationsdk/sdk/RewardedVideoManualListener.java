package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.model.Placement;

/**
 * Stand-in for ironSource's com.ironsource.mediationsdk.sdk.RewardedVideoManualListener and the RewardedVideoListener
 * callbacks it inherits (SDK not on Maven Central): the callbacks the stand-in makes.
 */
public interface RewardedVideoManualListener {
    void onRewardedVideoAdReady();

    void onRewardedVideoAdOpened();

    void onRewardedVideoAdRewarded(Placement placement);

    void onRewardedVideoAdClosed();
}
