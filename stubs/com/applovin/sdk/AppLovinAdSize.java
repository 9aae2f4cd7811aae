package com.applovin.sdk;

/** Stand-in for AppLovin's com.applovin.sdk.AppLovinAdSize (SDK not on Maven Central): the size constants. */
public class AppLovinAdSize {
    public static final AppLovinAdSize BANNER = new AppLovinAdSize();
    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize();
    public static final AppLovinAdSize MREC = new AppLovinAdSize();
    public static final AppLovinAdSize LEADER = new AppLovinAdSize();
    public static final AppLovinAdSize NATIVE = new AppLovinAdSize();

    private AppLovinAdSize() {
    }
}
