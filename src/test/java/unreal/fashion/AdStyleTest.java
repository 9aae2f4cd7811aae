/*
 * Plain JUnit checks of AdStyle's lookups from config names to styles, source ids and banner
 * sizes, and from banner sizes back to names.
 */
package unreal.fashion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.ironsource.mediationsdk.ISBannerSize;
import com.vungle.warren.AdConfig;

import org.junit.Test;

public class AdStyleTest {

    @Test
    public void configNamesMapToStyles() {
        // Lookup is by exact config name, case included. FB_FULL maps to fb_interstitial, while
        // the upper-case admob banner name gives unknown, as null does. The unknown style's source
        // id is 0.
        assertSame(AdStyle.fb_interstitial, AdStyle.getAdStyle("FB_FULL"));
        assertSame(AdStyle.admob_banner, AdStyle.getAdStyle("admob_banner_320_50"));
        assertSame(AdStyle.unknown, AdStyle.getAdStyle("ADMOB_BANNER_320_50"));
        assertSame(AdStyle.unknown, AdStyle.getAdStyle(null));
        assertEquals(14, AdStyle.getAdStyle("ironsource_rewards_vedio").getSourceId());
        assertEquals(0, AdStyle.unknown.getSourceId());
    }

    @Test
    public void bannerSizesMapToNamesAndBack() {
        // Banner names round-trip through each size type. An unrecognised ironSource size name
        // falls back to BANNER, an fb name with no size parses to null, and an object that is not
        // a known size is named unknown.
        assertEquals("ironsource_banner_300_250", AdStyle.getBannerName(ISBannerSize.RECTANGLE));
        assertSame(ISBannerSize.RECTANGLE, AdStyle.parseIronSourceBannerSize("ironsource_banner_300_250"));
        assertSame(ISBannerSize.BANNER, AdStyle.parseIronSourceBannerSize("ironsource_banner_1_1"));
        assertSame(com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250,
                AdStyle.parseFbBannerSize(AdStyle.getBannerName(com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250)));
        assertNull(AdStyle.parseFbBannerSize("fb_banner"));
        // The name of the default vungle size parses back as BANNER.
        assertSame(AdConfig.AdSize.BANNER, AdStyle.parseVungleBannerSize(AdStyle.getBannerName(AdConfig.AdSize.VUNGLE_DEFAULT)));
        assertEquals(1, AdStyle.parseMintegralBannerSize(AdStyle.getBannerName(1)));
        assertEquals(2, AdStyle.parseMintegralBannerSize(AdStyle.getBannerName(2)));
        assertEquals("unknown", AdStyle.getBannerName("x"));
    }
}
