package unreal.fashion;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/** Glide's {@code Glide.with(...)} under the name the code uses. */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static ImageRequestManager with(Fragment fragment) {
        return new ImageRequestManager(Glide.with(fragment));
    }

    public static ImageRequestManager with(Context context) {
        return new ImageRequestManager(Glide.with(context));
    }
}
