package com.ironsource.mediationsdk.sdk;

/** Stand-in for ironSource's com.ironsource.mediationsdk.sdk.BannerListener (SDK not on Maven Central): the callbacks the stand-in makes. */
public interface BannerListener {
    void onBannerAdLoaded();
}
