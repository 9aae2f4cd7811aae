/*
 * Reads the bundled JSON asset into a JSONObject on the first request and hands back that same
 * object afterwards. Because load is synchronized, concurrent first callers read the asset only
 * once.
 */
package unreal.fashion;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** The app's config (asset remote_config.json), read once and kept. */
public class ConfigStore {
    static final String ASSET = "remote_config.json";
    /**
     * This is null until the first load. A failed read caches an empty object, so the asset is not
     * read again.
     */
    private static JSONObject config;

    public static synchronized JSONObject load(Context context) {
        if (config == null) {
            config = read(context);
        }
        return config;
    }

    private static JSONObject read(Context context) {
        try (InputStream in = context.getAssets().open(ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // Decodes the collected bytes as UTF-8 before parsing.
            return new JSONObject(out.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            Logger.d("ConfigStore", "config not read: " + e);
            return new JSONObject();
        }
    }
}
