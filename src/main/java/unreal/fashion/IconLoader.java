/*
 * Opens the given asset path and decodes it into a Drawable, closing the stream on success and on
 * failure.
 */
package unreal.fashion;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

/** Loads a scratch-card symbol image from the app's assets. */
public final class IconLoader {
    public static final IconLoader INSTANCE = new IconLoader();

    private IconLoader() {
    }

    public Drawable loadDrawable(Context context, String assetPath) {
        try (InputStream in = context.getAssets().open(assetPath)) {
            return Drawable.createFromResourceStream(context.getResources(), null, in, assetPath);
        } catch (IOException e) {
            Logger.e("IconLoader", "no asset " + assetPath);
            // A missing or unreadable asset yields null, so callers must handle a null drawable.
            // The error is logged even when the debug switch is off.
            return null;
        }
    }
}
