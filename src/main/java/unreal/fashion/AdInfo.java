package unreal.fashion;

import android.view.View;

/** A loaded ad bound to a layout: the id of its AdPlatform and the ad's view. */
public class AdInfo {
    /**
     * The AdManager position number (REWARD, FULL, NATIVE), not a network id.
     */
    private final int adId;
    private final View view;

    public AdInfo(int adId, View view) {
        this.adId = adId;
        this.view = view;
    }

    public int getAdId() {
        return adId;
    }

    public View getView() {
        return view;
    }
}
