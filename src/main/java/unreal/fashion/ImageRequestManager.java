package unreal.fashion;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

/** Glide's {@link RequestManager} in the call form the code uses. */
public final class ImageRequestManager {
    private final RequestManager manager;

    ImageRequestManager(RequestManager manager) {
        this.manager = manager;
    }

    public ImageRequestBuilder<Drawable> load(String model) {
        return new ImageRequestBuilder<>(manager.load(model));
    }
}
