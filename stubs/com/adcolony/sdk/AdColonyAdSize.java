package com.adcolony.sdk;

/** Stand-in for AdColony's com.adcolony.sdk.AdColonyAdSize (SDK not on Maven Central): the size constants. */
public class AdColonyAdSize {
    public static final AdColonyAdSize BANNER = new AdColonyAdSize();
    public static final AdColonyAdSize MEDIUM_RECTANGLE = new AdColonyAdSize();
    public static final AdColonyAdSize LEADERBOARD = new AdColonyAdSize();
    public static final AdColonyAdSize SKYSCRAPER = new AdColonyAdSize();

    private AdColonyAdSize() {
    }
}
