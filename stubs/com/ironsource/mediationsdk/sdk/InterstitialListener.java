package com.ironsource.mediationsdk.sdk;

/** Stand-in for ironSource's com.ironsource.mediationsdk.sdk.InterstitialListener (SDK not on Maven Central): the callbacks the stand-in makes. */
public interface InterstitialListener {
    void onInterstitialAdReady();

    void onInterstitialAdOpened();

    void onInterstitialAdClosed();
}
