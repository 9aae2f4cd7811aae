package com.facebook.ads;

/** Stand-in for Facebook Audience Network's com.facebook.ads.AdSize (SDK not on Maven Central): the size constants. */
public class AdSize {
    public static final AdSize BANNER_320_50 = new AdSize();
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
    public static final AdSize BANNER_HEIGHT_90 = new AdSize();
    public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize();
    public static final AdSize INTERSTITIAL = new AdSize();

    private AdSize() {
    }
}
