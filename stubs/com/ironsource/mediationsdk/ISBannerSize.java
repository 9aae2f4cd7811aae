package com.ironsource.mediationsdk;

/** Stand-in for ironSource's com.ironsource.mediationsdk.ISBannerSize (SDK not on Maven Central): the banner size constants. */
public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();
    public static final ISBannerSize LARGE = new ISBannerSize();
    public static final ISBannerSize RECTANGLE = new ISBannerSize();
    public static final ISBannerSize SMART = new ISBannerSize();

    private ISBannerSize() {
    }
}
