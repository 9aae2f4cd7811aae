package com.vungle.warren;

/** Stand-in for Vungle's com.vungle.warren.AdConfig (SDK not on Maven Central): only its nested AdSize is used. */
public class AdConfig {

    /** Stand-in for Vungle's com.vungle.warren.AdConfig.AdSize: the size constants. */
    public enum AdSize {
        /**
         * Unlike Vungle's enum, these constants carry no width or height.
         */
        VUNGLE_MREC, VUNGLE_DEFAULT, BANNER, BANNER_SHORT, BANNER_LEADERBOARD
    }
}
