package unreal.fashion;

import android.app.Activity;

/** Starts the ad SDKs with the launcher screen: ads show over it and the rewarded video starts loading. */
public class AdSdkInitializer {

    public static void init(Activity activity) {
        AdManager manager = AdManager.getInstance();
        // init runs first; attach and the rewarded load follow on the set-up manager.
        manager.init(activity);
        manager.attach(activity);
        manager.getAdPlatform(AdManager.REWARD).load(null, false, 0);
    }
}
