/*
 * Maps ad-network placement types to enum constants, each tied (except unknown) to an AdSource
 * network and a wire name such as "admob_full". Strings from outside come in through getAdStyle,
 * which folds sized banner names like "fb_banner_320_50" onto the plain banner constant and
 * otherwise looks up the name field, falling back to unknown. getBannerName and the
 * parse*BannerSize methods convert between those sized banner strings and each SDK's own size
 * objects, so a size can travel as text and be rebuilt later. The getAll* helpers and the is*
 * predicates let callers branch on network or format without listing constants themselves.
 */
package unreal.fashion;

import android.text.TextUtils;

import com.adcolony.sdk.AdColonyAdSize;
import com.applovin.sdk.AppLovinAdSize;
import com.facebook.ads.AdSize;
import com.ironsource.mediationsdk.ISBannerSize;
import com.vungle.warren.AdConfig;

import java.util.HashSet;
import java.util.Set;

/**
 * The name field, not the constant name, is the external identifier, and several differ:
 * fb_interstitial is "fb_full" and upltv_reward is "upltv_rewards_vedio". So valueOf and
 * getAdStyle accept different strings for the same constant.
 */
public enum AdStyle {

    fb_banner(AdSource.fb, "fb_banner"),
    fb_interstitial(AdSource.fb, "fb_full"),
    fb_native(AdSource.fb, "fb_native"),
    fb_native_banner(AdSource.fb, "fb_native_banner"),
    fb_rewards_vedio(AdSource.fb, "fb_rewards_vedio"),

    admob_banner(AdSource.admob, "admob_banner"),
    admob_native(AdSource.admob, "admob_native"),
    admob_interstitial(AdSource.admob, "admob_full"),
    admob_rewards_vedio(AdSource.admob, "admob_rewards_vedio"),

    mopub_banner(AdSource.mopub, "mopub_banner"),
    mopub_native(AdSource.mopub, "mopub_native"),
    mopub_interstitial(AdSource.mopub, "mopub_full"),
    mopub_rewards_vedio(AdSource.mopub, "mopub_rewards_vedio"),

    unity_rewards_vedio(AdSource.unity, "unity_rewards_vedio"),
    unity_vedio(AdSource.unity, "unity_vedio"),
    unity_interstitial_video(AdSource.unity, "unity_full_video"),

    upltv_reward(AdSource.upltv, "upltv_rewards_vedio"),

    applovin_banner(AdSource.applovin, "applovin_banner"),
    applovin_native(AdSource.applovin, "applovin_native"),
    applovin_interstitial(AdSource.applovin, "applovin_full"),
    applovin_rewards_vedio(AdSource.applovin, "applovin_rewards_vedio"),

    mtg_native(AdSource.mtg, "mtg_native"),
    mtg_native_video(AdSource.mtg, "mtg_native_video"),
    mtg_banner(AdSource.mtg, "mtg_banner"),
    mtg_splash(AdSource.mtg, "mtg_splash"),
    mtg_interstitial(AdSource.mtg, "mtg_full"),
    mtg_interstitial_video(AdSource.mtg, "mtg_full_video"),
    mtg_rewards_video(AdSource.mtg,"mtg_rewards_vedio"),

    vungle_banner(AdSource.vungle, "vungle_banner"),
    vungle_mrec(AdSource.vungle, "vungle_mrec"),
    vungle_interstitial_video(AdSource.vungle, "vungle_full_video"),
    vungle_rewards_vedio(AdSource.vungle, "vungle_rewards_vedio"),

    ironsource_banner(AdSource.ironsource,"ironsource_banner"),
    ironsource_full(AdSource.ironsource,"ironsource_full"),
    ironsource_reward_vedio(AdSource.ironsource,"ironsource_rewards_vedio"),

    adcolony_banner(AdSource.adcolony,"adcolony_banner"),
    adcolony_full(AdSource.adcolony,"adcolony_full"),
    adcolony_rewards_vedio(AdSource.adcolony,"adcolony_rewards_vedio"),

    /**
     * unknown has a null source, so getSourceId gives 0 for it and getSourceName cannot be called
     * on it; getAdStyle returns it for null or unmatched input.
     */
    unknown(null, "unknown");

    /**
     * Network this style belongs to; null only for unknown.
     */
    public AdSource source;

    /**
     * Wire name that getAdStyle matches case-insensitively and that getName and toString return.
     */
    public String name;

    AdStyle(AdSource adSource, String name){
        this.source = adSource;
        this.name = name;
    }

    /**
     * Never returns null: null or unrecognised input gives unknown, so callers test the result
     * with isEmpty rather than a null check.
     */
    public static AdStyle getAdStyle(String adStyleName) {
        if(adStyleName == null) return unknown;
        // Banner names may carry a size suffix, e.g. "fb_banner_320_50" from getBannerName; these
        // branches fold such names onto the plain banner constant before the general lookup runs.
        // The suffix test is case-sensitive, so "FB_BANNER_320_50" skips these branches, finds no
        // matching name in the loop and yields unknown.
        if(adStyleName.equalsIgnoreCase("fb_banner") || adStyleName.startsWith("fb_banner_")){
            return fb_banner;
        } else if(adStyleName.equalsIgnoreCase("admob_banner") || adStyleName.startsWith("admob_banner_")){
            return admob_banner;
        } else if(adStyleName.equalsIgnoreCase("mopub_banner") || adStyleName.startsWith("mopub_banner_")){
            return mopub_banner;
        } else if(adStyleName.equalsIgnoreCase("applovin_banner") || adStyleName.startsWith("applovin_banner_")){
            return applovin_banner;
        } else if(adStyleName.equalsIgnoreCase("vungle_banner") || adStyleName.startsWith("vungle_banner_")){
            return vungle_banner;
        } else if(adStyleName.equalsIgnoreCase("ironsource_banner") || adStyleName.startsWith("ironsource_banner_")){
            return ironsource_banner;
        } else if(adStyleName.equalsIgnoreCase("adcolony_banner") || adStyleName.startsWith("adcolony_banner_")){
            return adcolony_banner;
        } else if(adStyleName.equalsIgnoreCase("mtg_banner") || adStyleName.startsWith("mtg_banner_")){
            return mtg_banner;
        } else {
            // Lookup is by the name field, not the constant name: "admob_full" gives
            // admob_interstitial, while "admob_interstitial" gives unknown. Names like
            // "vungle_mrec" and "fb_native_banner" do not start with a banner prefix above and are
            // resolved here.
            for (AdStyle style : values()) {
                if(style.getName().equalsIgnoreCase(adStyleName)){
                    return style;
                }
            }
        }
        return unknown;
    }

    /**
     * Builds a new HashSet on every call, so a caller may add or remove members without affecting
     * other callers; the other set-returning getAll* methods follow the same pattern.
     */
    public static Set<AdStyle> getAllAdColony() {
        Set<AdStyle> set = new HashSet<>();
        set.add(AdStyle.adcolony_banner);
        set.add(AdStyle.adcolony_full);
        set.add(AdStyle.adcolony_rewards_vedio);
        return set;
    }

    public static Set<AdStyle> getAllAdmob() {
        Set<AdStyle> set = new HashSet<>();
        set.add(AdStyle.admob_banner);
        set.add(AdStyle.admob_native);
        set.add(AdStyle.admob_interstitial);
        set.add(AdStyle.admob_rewards_vedio);
        return set;
    }

    public static Set<AdStyle> getAllApplovin() {
        Set<AdStyle> set = new HashSet<>();
        set.add(AdStyle.applovin_banner);
        set.add(AdStyle.applovin_native);
        set.add(AdStyle.applovin_interstitial);
        set.add(AdStyle.applovin_rewards_vedio);
        return set;
    }

    /**
     * Returns a new array each call. mtg_splash is not listed here, although isBannerAd returns
     * true for it.
     */
    public static AdStyle[] getAllBanner() {
        return new AdStyle[]{ fb_banner, admob_banner, mopub_banner, applovin_banner, vungle_banner, ironsource_banner, adcolony_banner, mtg_banner };
    }

    public static Set<AdStyle> getAllFb() {
        Set<AdStyle> set = new HashSet<>();
        set.add(AdStyle.fb_banner);
        set.add(AdStyle.fb_native);
        set.add(AdStyle.fb_interstitial);
        set.add(AdStyle.fb_native_banner);
        set.add(AdStyle.fb_rewards_vedio);
        return set;
    }

    /**
     * mtg_splash is listed here, yet isInterstitial and isFullAd return false for it; unity_vedio
     * is not listed.
     */
    public static AdStyle[] getAllFull() {
        return new AdStyle[]{admob_interstitial, fb_interstitial, mopub_interstitial, applovin_interstitial, mtg_interstitial, mtg_interstitial_video, unity_interstitial_video, vungle_interstitial_video, ironsource_full, adcolony_full, mtg_splash};
    }
    public static Set<AdStyle> getAllIronsource() {
        Set<AdStyle> set = new HashSet<>();
        set.add(AdStyle.ironsource_banner);
        set.add(AdStyle.ironsource_full);
        set.add(AdStyle.ironsource_reward_vedio);
        return set;
    }

    public static Set<AdStyle> getAllMopub() {
        Set<AdStyle> set = new HashSet<>();
        set.add(AdStyle.mopub_banner);
        set.add(AdStyle.mopub_native);
        set.add(AdStyle.mopub_interstitial);
        set.add(AdStyle.mopub_rewards_vedio);
        return set;
    }
    /**
     * mtg_native_video is not in this set, although isMtg returns true for it.
     */
    public static Set<AdStyle> getAllMtg() {
        Set<AdStyle> set = new HashSet<>();
        set.add(AdStyle.mtg_native);
        set.add(AdStyle.mtg_banner);
        set.add(AdStyle.mtg_splash);
        set.add(AdStyle.mtg_interstitial);
        set.add(AdStyle.mtg_interstitial_video);
        set.add(AdStyle.mtg_rewards_video);
        return set;
    }

    /**
     * Lists mtg_native but not mtg_native_video, while isNativeAd returns true for both.
     */
    public static AdStyle[] getAllNative() {
        return new AdStyle[]{ fb_native,  fb_native_banner, admob_native, mopub_native, applovin_native, mtg_native};
    }

    /**
     * unity_vedio is not listed, although isRewardsVedioAd returns true for it.
     */
    public static AdStyle[] getAllReward() {
        return new AdStyle[]{ fb_rewards_vedio, admob_rewards_vedio, mopub_rewards_vedio, unity_rewards_vedio, upltv_reward, applovin_rewards_vedio, vungle_rewards_vedio, ironsource_reward_vedio, adcolony_rewards_vedio, mtg_rewards_video};
    }

    public static Set<AdStyle> getAllUnity() {
        Set<AdStyle> set = new HashSet<>();
        set.add(AdStyle.unity_rewards_vedio);
        set.add(AdStyle.unity_vedio);
        set.add(AdStyle.unity_interstitial_video);
        return set;
    }

    public static Set<AdStyle> getAllUpltv() {
        Set<AdStyle> set = new HashSet<>();
        set.add(AdStyle.upltv_reward);
        return set;
    }

    /**
     * Inverse of the parse*BannerSize methods: turns an SDK size object into a sized banner name
     * that getAdStyle folds back to that network's banner constant. Each branch compares with ==,
     * so only the SDK's own constant objects match, not an equal size built another way. Null
     * gives null, while an unrecognised type or value gives "unknown".
     */
    public static String getBannerName(Object adSize) {
        if(adSize == null) {
            return null;
        }
        if(adSize instanceof AdSize) {
            AdSize adSize_ = (AdSize) adSize;
            if(adSize_ == AdSize.BANNER_320_50) {
                return "fb_banner_320_50";
            } else if(adSize_ == AdSize.BANNER_HEIGHT_50) {
                return "fb_banner_height_50";
            } else if(adSize_ == AdSize.BANNER_HEIGHT_90) {
                return "fb_banner_height_90";
            } else if(adSize_ == AdSize.RECTANGLE_HEIGHT_250) {
                return "fb_banner_height_250";
            } else if(adSize_ == AdSize.INTERSTITIAL) {
                return "fb_banner_interstitial";
            }
            // An AdSize that is none of the five constants above ends here.
            return "unknown";
        } else if(adSize instanceof AppLovinAdSize) {
            AppLovinAdSize adSize_ = (AppLovinAdSize) adSize;
            if(adSize_ == AppLovinAdSize.BANNER) {
                return "applovin_banner_350_50";
            } else if(adSize_ == AppLovinAdSize.INTERSTITIAL) {
                return "applovin_banner_full";
            } else if(adSize_ == AppLovinAdSize.MREC) {
                return "applovin_banner_300_250";
            } else if(adSize_ == AppLovinAdSize.LEADER) {
                return "applovin_banner_728_90";
            } else if(adSize_ == AppLovinAdSize.NATIVE) {
                return "applovin_banner_native";
            }
            return "unknown";
        } else if(adSize instanceof AdConfig.AdSize) {
            AdConfig.AdSize adSize_ = (AdConfig.AdSize) adSize;
            if(adSize_ == AdConfig.AdSize.VUNGLE_MREC) {
                // "vungle_mrec" has no banner prefix, so getAdStyle turns it into vungle_mrec
                // rather than vungle_banner.
                return "vungle_mrec";
            } else if(adSize_ == AdConfig.AdSize.VUNGLE_DEFAULT) {
                // parseVungleBannerSize maps "vungle_banner" to BANNER, so VUNGLE_DEFAULT comes
                // back as BANNER after a round trip through text.
                return "vungle_banner";
            } else if(adSize_ == AdConfig.AdSize.BANNER) {
                return "vungle_banner_320_50";
            } else if(adSize_ == AdConfig.AdSize.BANNER_SHORT) {
                return "vungle_banner_300_50";
            } else if (adSize_ == AdConfig.AdSize.BANNER_LEADERBOARD) {
                return "vungle_banner_728_90";
            }
            return "unknown";
        } else if(adSize instanceof ISBannerSize) {
            ISBannerSize adSize_ = (ISBannerSize) adSize;
            if(adSize_ == ISBannerSize.BANNER) {
                return "ironsource_banner_320_50";
            } else if(adSize_ == ISBannerSize.LARGE) {
                return "ironsource_banner_320_90";
            } else if(adSize_ == ISBannerSize.RECTANGLE) {
                return "ironsource_banner_300_250";
            } else if(adSize_ == ISBannerSize.SMART) {
                // SMART is written under the 728_90 name, and parseIronSourceBannerSize maps that
                // name back to SMART.
                return "ironsource_banner_728_90";
            } else {
                return "unknown";
            }
        } else if(adSize instanceof AdColonyAdSize) {
            AdColonyAdSize adSize_ = (AdColonyAdSize) adSize;
            if(adSize_ == AdColonyAdSize.BANNER) {
                return "adcolony_banner_320_50";
            } else if(adSize_ == AdColonyAdSize.MEDIUM_RECTANGLE) {
                return "adcolony_banner_300_250";
            } else if(adSize_ == AdColonyAdSize.LEADERBOARD) {
                return "adcolony_banner_728_90";
            } else if(adSize_ == AdColonyAdSize.SKYSCRAPER) {
                return "adcolony_banner_160_600";
            }
            return "unknown";
        } else if(adSize instanceof Integer) {
            // Mintegral banner sizes are passed as int codes
            int value = ((Integer) adSize).intValue();
            // The same codes that parseMintegralBannerSize returns for these names.
            if(value == 1) {
                return "mtg_banner_320_90";
            } else if(value == 2) {
                return "mtg_banner_300_250";
            } else if(value == 4) {
                return "mtg_banner_320_50";
            }
        }
        // Reached by any Integer other than 1, 2 or 4, including the 5 that
        // parseMintegralBannerSize returns for unlisted mtg_banner names, and by objects of any
        // other type.
        return "unknown";
    }

    /**
     * True for both null and unknown, matching the two ways a lookup can fail to give a real
     * style.
     */
    public static boolean isEmpty(AdStyle adStyle){
        return adStyle == null || adStyle == AdStyle.unknown;
    }

    /**
     * The prefix test is case-sensitive while the comparisons below ignore case, so
     * "ADCOLONY_BANNER" gives null. Any other name with the prefix, e.g. "adcolony_banner_1_1",
     * falls back to BANNER.
     */
    public static AdColonyAdSize parseAdColonyBannerSize(String bannerSize) {
        if(bannerSize != null && bannerSize.startsWith("adcolony_banner")) {
            if(bannerSize.equalsIgnoreCase("adcolony_banner") || bannerSize.equalsIgnoreCase("adcolony_banner_320_50")) {
                return AdColonyAdSize.BANNER;
            } else if(bannerSize.equalsIgnoreCase("adcolony_banner_300_250")) {
                return AdColonyAdSize.MEDIUM_RECTANGLE;
            } else if(bannerSize.equalsIgnoreCase("adcolony_banner_728_90")) {
                return AdColonyAdSize.LEADERBOARD;
            } else if(bannerSize.equalsIgnoreCase("adcolony_banner_160_600")) {
                return AdColonyAdSize.SKYSCRAPER;
            }
            return AdColonyAdSize.BANNER;
        }
        return null;
    }

    /**
     * Unlike the AdColony and IronSource parsers there is no fallback: an unlisted applovin_banner
     * name gives null. "applovin_banner_mrec" is accepted as an alias of the 300_250 name, and the
     * 350_50 name matches what getBannerName writes for BANNER.
     */
    public static AppLovinAdSize parseAppLovinBannerSize(String bannerSize) {
        if(bannerSize != null && bannerSize.startsWith("applovin_banner")) {
            if(bannerSize.equalsIgnoreCase("applovin_banner") || bannerSize.equalsIgnoreCase("applovin_banner_350_50")) {
                return AppLovinAdSize.BANNER;
            } else if(bannerSize.equalsIgnoreCase("applovin_banner_300_250") || bannerSize.equalsIgnoreCase("applovin_banner_mrec")) {
                return AppLovinAdSize.MREC;
            } else if(bannerSize.equalsIgnoreCase("applovin_banner_728_90")) {
                return AppLovinAdSize.LEADER;
            } else if(bannerSize.equalsIgnoreCase("applovin_banner_full")) {
                return AppLovinAdSize.INTERSTITIAL;
            } else if(bannerSize.equalsIgnoreCase("applovin_banner_native")) {
                return AppLovinAdSize.NATIVE;
            }
        }
        return null;
    }

    /**
     * Only the five suffixed names match; even the bare "fb_banner" gives null, unlike the other
     * parsers, which map the bare name to a default size.
     */
    public static AdSize parseFbBannerSize(String bannerSize) {
        if(bannerSize != null && bannerSize.startsWith("fb_banner")) {
            if(bannerSize.equalsIgnoreCase("fb_banner_320_50")) {
                return AdSize.BANNER_320_50;
            } else if(bannerSize.equalsIgnoreCase("fb_banner_height_50")) {
                return AdSize.BANNER_HEIGHT_50;
            } else if(bannerSize.equalsIgnoreCase("fb_banner_height_90")) {
                return AdSize.BANNER_HEIGHT_90;
            } else if(bannerSize.equalsIgnoreCase("fb_banner_height_250")) {
                return AdSize.RECTANGLE_HEIGHT_250;
            } else if(bannerSize.equalsIgnoreCase("fb_banner_interstitial")) {
                return AdSize.INTERSTITIAL;
            }
        }
        return null;
    }

    /**
     * Any other ironsource_banner name falls back to BANNER; input without that prefix, or null,
     * gives null.
     */
    public static ISBannerSize parseIronSourceBannerSize(String bannerSize) {
        if(bannerSize != null && bannerSize.startsWith("ironsource_banner")) {
            if(bannerSize.equalsIgnoreCase("ironsource_banner") || bannerSize.equalsIgnoreCase("ironsource_banner_320_50")) {
                return ISBannerSize.BANNER;
            } else if(bannerSize.equalsIgnoreCase("ironsource_banner_320_90")) {
                return ISBannerSize.LARGE;
            } else if(bannerSize.equalsIgnoreCase("ironsource_banner_300_250")) {
                return ISBannerSize.RECTANGLE;
            } else if(bannerSize.equalsIgnoreCase("ironsource_banner_728_90")) {
                return ISBannerSize.SMART;
            }
            return ISBannerSize.BANNER;
        }
        return null;
    }

    /**
     * Returns an int code instead of an object, and never signals failure: null or non-mtg input
     * gives 4, the same code as the plain banner, and an unlisted mtg_banner name gives 5, which
     * getBannerName turns into "unknown".
     */
    public static int parseMintegralBannerSize(String bannerSize) {
        if(bannerSize != null && bannerSize.startsWith("mtg_banner")) {
            if(bannerSize.equalsIgnoreCase("mtg_banner") || bannerSize.equalsIgnoreCase("mtg_banner_320_50")) {
                return 4;
            } else if(bannerSize.equalsIgnoreCase("mtg_banner_320_90")) {
                return 1;
            } else if(bannerSize.equalsIgnoreCase("mtg_banner_300_250")) {
                return 2;
            }
            return 5;
        }
        return 4;
    }

    /**
     * The prefix is only "vungle", so "vungle_mrec" gets through, and any other vungle string,
     * e.g. "vungle_full_video", returns VUNGLE_DEFAULT.
     */
    public static AdConfig.AdSize parseVungleBannerSize(String bannerSize) {
        if(bannerSize != null && bannerSize.startsWith("vungle")) {
            if(bannerSize.equalsIgnoreCase("vungle_mrec")) {
                return AdConfig.AdSize.VUNGLE_MREC;
            } else if(bannerSize.equalsIgnoreCase("vungle_banner") || bannerSize.equalsIgnoreCase("vungle_banner_320_50")) {
                return AdConfig.AdSize.BANNER;
            } else if(bannerSize.equalsIgnoreCase("vungle_banner_300_50")) {
                return AdConfig.AdSize.BANNER_SHORT;
            } else if (bannerSize.equalsIgnoreCase("vungle_banner_728_90")) {
                return AdConfig.AdSize.BANNER_LEADERBOARD;
            }
            return AdConfig.AdSize.VUNGLE_DEFAULT;
        }
        return null;
    }

    /**
     * TextUtils.isEmpty covers both null and "", so this never returns null.
     */
    public String getName() {
        return !TextUtils.isEmpty(this.name) ? this.name : "";
    }

    public AdSource getSource() {
        return  source;
    }

    /**
     * No AdSource id is 0, so 0 reliably marks unknown here.
     */
    public short getSourceId() {
        return this.source != null ? this.source.sourceId : 0;
    }

    /**
     * Must not be called on unknown: its source is null and this throws NullPointerException.
     */
    public String getSourceName(){
        return source.name;
    }

    /**
     * Each network predicate ORs that network's per-format checks, so adding a constant means
     * adding it here as well as to the format predicates.
     */
    public boolean isAdColony(){
        return isAdColonyFull() || isAdColonyRewardVideo() || isAdColonyBanner();
    }

    public boolean isAdColonyBanner(){
        return this == adcolony_banner;
    }
    public boolean isAdColonyFull(){
        return this == adcolony_full;
    }

    public boolean isAdColonyRewardVideo(){
        return this == adcolony_rewards_vedio;
    }

    public boolean isAdmobAd(){
        return isAdmobBanner() || isAdmobInterstitial() || isAdmobNative() || isAdmobRewardsVedio();
    }

    public boolean isAdmobBanner(){
        return this == admob_banner;
    }

    public boolean isAdmobInterstitial(){
        return this == admob_interstitial;
    }

    public boolean isAdmobNative(){
        return this == admob_native;
    }

    public boolean isAdmobRewardsVedio(){
        return this == admob_rewards_vedio;
    }

    public boolean isApplovin(){
        return isApplovinBanner() || isApplovinNative() || isApplovinInterstitial() || isApplovinRewardsVedio();
    }

    public boolean isApplovinBanner(){
        return this == applovin_banner;
    }
    public boolean isApplovinInterstitial(){
        return this == applovin_interstitial;
    }

    public boolean isApplovinNative(){
        return this == applovin_native;
    }

    public boolean isApplovinRewardsVedio(){
        return this == applovin_rewards_vedio;
    }

    /**
     * Counts mtg_splash as a banner but not vungle_mrec, even though parseVungleBannerSize handles
     * "vungle_mrec".
     */
    public boolean isBannerAd(){
        return isFbBanner() || isAdmobBanner() || isMopubBanner() || isApplovinBanner() ||
                isVungleBanner() || isIronsourceBanner() || isAdColonyBanner() || isMtgBanner() || isMtgSplash();
    }

    public boolean isFbAd(){
        return isFbBanner() || isFbNativeBanner() || isFbInterstitial()
                || isFbNative() || isFbRewardsVedio();
    }

    public boolean isFbBanner(){
        return this == fb_banner;
    }

    public boolean isFbInterstitial(){
        return this == fb_interstitial;
    }

    public boolean isFbNative(){
        return this == fb_native;
    }

    public boolean isFbNativeBanner(){
        return this == fb_native_banner;
    }

    public boolean isFbRewardsVedio(){
        return this == fb_rewards_vedio;
    }

    /**
     * Delegates to isInterstitial, so mtg_splash and unity_vedio are not full ads here despite
     * getAllFull listing mtg_splash.
     */
    public boolean isFullAd(){
        return isInterstitial();
    }

    public boolean isInterstitial(){
        return isAdmobInterstitial() || isFbInterstitial() || isMopubInterstitial() || isApplovinInterstitial() || isMtgInterstitial() || isMtgInterstitialVideo() || isUnityInterstitialVideo() || isVungleInterstitialVideo() || isIronsourceFull() || isAdColonyFull();
    }
    public boolean isIronsource(){
        return isIronsourceFull() || isIronsourceRewardVideo() || isIronsourceBanner();
    }

    public boolean isIronsourceBanner(){
        return this == ironsource_banner;
    }

    public boolean isIronsourceFull(){
        return this == ironsource_full;
    }
    public boolean isIronsourceRewardVideo(){
        return this == ironsource_reward_vedio;
    }

    public boolean isMopubAd(){
        return isMopubBanner() || isMopubInterstitial() || isMopubNative() || isMopubRewardsVedio();
    }

    public boolean isMopubBanner(){
        return this == mopub_banner;
    }

    public boolean isMopubInterstitial(){
        return this == mopub_interstitial;
    }

    public boolean isMopubNative(){
        return this == mopub_native;
    }

    public boolean isMopubRewardsVedio(){
        return this == mopub_rewards_vedio;
    }

    public boolean isMtg(){
        return isMtgNative() || isMtgInterstitial() || isMtgInterstitialVideo() || isMtgBanner() || isMtgSplash() || isMtgRewardsVideo();
    }

    public boolean isMtgBanner(){
        return this == mtg_banner;
    }

    public boolean isMtgInterstitial(){
        return this == mtg_interstitial;
    }

    public boolean isMtgInterstitialVideo(){
        return this == mtg_interstitial_video;
    }

    /**
     * True for both native constants, which is how isNativeAd and isMtg also cover
     * mtg_native_video.
     */
    public boolean isMtgNative(){
        return this == mtg_native || this == mtg_native_video;
    }

    public boolean isMtgRewardsVideo(){
        return this == mtg_rewards_video;
    }

    public boolean isMtgSplash(){
        return this == mtg_splash;
    }

    public boolean isNativeAd(){
        return isFbNative() || isFbNativeBanner()
                || isAdmobNative() || isMopubNative() || isApplovinNative()|| isMtgNative() ;
    }

    /**
     * unity_vedio counts as a rewarded video here through isUnityRewardsVedio.
     */
    public boolean isRewardsVedioAd(){
        return isFbRewardsVedio() || isAdmobRewardsVedio() || isMopubRewardsVedio() || isUnityRewardsVedio() || isUPLTVRewardsVedio() || isApplovinRewardsVedio() || isVungleRewardVideo() || isIronsourceRewardVideo() || isAdColonyRewardVideo() || isMtgRewardsVideo();
    }
    public boolean isUPLTVAd(){
        return isUPLTVRewardsVedio();
    }
    public boolean isUPLTVRewardsVedio(){
        return  this == upltv_reward;
    }
    /**
     * Covers all three unity constants, since isUnityRewardsVedio also accepts unity_vedio.
     */
    public boolean isUnityAd(){
        return isUnityInterstitialVideo() || isUnityRewardsVedio();
    }

    public boolean isUnityInterstitialVideo(){
        return this == unity_interstitial_video;
    }

    /**
     * Accepts unity_vedio as well; use isUnityVedio to tell the two apart.
     */
    public boolean isUnityRewardsVedio(){
        return this == unity_rewards_vedio || this == unity_vedio;
    }

    public boolean isUnityVedio(){
        return this == unity_vedio;
    }

    /**
     * Includes the banner and mrec forms; isVungleVideo below covers only the two video forms.
     */
    public boolean isVungle(){
        return isVungleInterstitialVideo() || isVungleRewardVideo() || isVungleBanner() || isVungleMrec();
    }

    public boolean isVungleBanner(){
        return this == vungle_banner;
    }

    public boolean isVungleInterstitialVideo(){
        return this == vungle_interstitial_video;
    }

    public boolean isVungleMrec(){
        return this == vungle_mrec;
    }

    public boolean isVungleRewardVideo(){
        return this == vungle_rewards_vedio;
    }

    public boolean isVungleVideo(){
        return isVungleInterstitialVideo() || isVungleRewardVideo();
    }


    /**
     * Returns the wire name, so string concatenation of fb_interstitial gives "fb_full", while
     * name() still gives "fb_interstitial".
     */
    @Override
    public String toString() {
        return getName();
    }

    /**
     * Display names mix case, e.g. "fb" and "ADMOB", which is why comparisons go through
     * equalsNameIgnoreCase; every sourceId is non-zero.
     */
    public static enum AdSource {

        fb("fb", (short) 1),
        admob("ADMOB", (short) 2),
        mopub("MOPUB", (short) 3),
        unity("UNITY", (short) 5),
        upltv("UPLTV", (short) 6),
        applovin("applovin", (short)7),
        mtg("MTG",(short)8),
        vungle("vungle",(short)9),
        ironsource("ironsource",(short)14),
        adcolony("adcolony",(short)15);

        AdSource(String sourceName, short id) {
            this.sourceId = id;
            this.name = sourceName;
        }

        public short sourceId;
        public String name;

        /**
         * A null argument gives false, since String.equalsIgnoreCase returns false for null.
         */
        public boolean equalsNameIgnoreCase(String otherName) {
            return name.equalsIgnoreCase(otherName);
        }

    }

}
