/*
 * Immutable description of one ad request, carried from the caller to the loader: the ids, the
 * scene name, the load settings and the screens involved.
 */
package unreal.fashion;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

/** Where an ad is requested: the ad position, the scene name, the request number and the screen. */
public class Placement {
    private final int placementId;
    private final String placementName;
    private final int sessionId;
    /**
     * Held weakly, so a pending request does not keep a finished Activity alive; getActivity may
     * then return null, and callers must check for it.
     */
    private final WeakReference<Activity> activity;
    /**
     * Held strongly, so whatever Context is passed stays reachable as long as this object is.
     */
    private final Context context;
    private final AdLoadSettings settings;

    public Placement(int placementId, String placementName, int sessionId, Activity activity, Context context,
                     AdLoadSettings settings) {
        this.placementId = placementId;
        this.placementName = placementName;
        this.sessionId = sessionId;
        this.activity = new WeakReference<>(activity);
        this.context = context;
        this.settings = settings;
    }

    public int getPlacementId() {
        return placementId;
    }

    public String getPlacementName() {
        return placementName;
    }

    public int getSessionId() {
        return sessionId;
    }

    public Activity getActivity() {
        return activity.get();
    }

    public Context getContext() {
        return context;
    }

    public AdLoadSettings getSettings() {
        return settings;
    }
}
