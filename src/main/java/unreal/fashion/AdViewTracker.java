/*
 * Contract pairing an Android View with a JSONObject: loadViewInfo hands its result to a
 * ViewCallback, which also receives the tracker, while getViewJson returns one directly.
 */
package unreal.fashion;

import android.view.View;

import org.json.JSONObject;

public interface AdViewTracker {

    void loadViewInfo(View view, JSONObject viewJson, ViewCallback callback, boolean lightMode);

    JSONObject getViewJson(View view);

    interface ViewCallback {

        void onViewInfo(View view, AdViewTracker tracker, JSONObject viewJson);
    }

}
