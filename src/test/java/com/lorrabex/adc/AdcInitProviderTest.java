/*
 * Checks that the manifest content provider, reached through its authority, gives the AdManager
 * singleton the application as context and creates the reward, full and native platforms.
 */
package com.lorrabex.adc;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unreal.fashion.AdManager;

@RunWith(RobolectricTestRunner.class)
public class AdcInitProviderTest {

    /** Robolectric starts a manifest provider when it is first used; on a device it starts with the process. */
    @Test
    public void manifestProviderSetsUpTheAdPositionsForTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        AdManager manager = AdManager.getInstance();
        // Before the provider is reached, the manager must not hold the application yet, otherwise
        // the later assertSame would prove nothing.
        assertNotSame(app, manager.getContext());

        assertNotNull(app.getContentResolver().acquireContentProviderClient("stepmaster.funny.lifestyle.adcinit"));

        assertSame(app, manager.getContext());
        assertNotNull(manager.getAdPlatform(AdManager.REWARD));
        assertNotNull(manager.getAdPlatform(AdManager.FULL));
        assertNotNull(manager.getAdPlatform(AdManager.NATIVE));
    }
}
