package unreal.fashion;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** Draws a view into a new Bitmap (the scratch page slides the old card out as a picture). */
public final class BitmapCapture {
    public static final BitmapCapture INSTANCE = new BitmapCapture();

    private BitmapCapture() {
    }

    /** Kotlin {@code $default} shape: mask bit 2 takes the view's width, bit 4 its height. */
    public static Bitmap capture(BitmapCapture self, View view, int width, int height, int mask, Object marker) {
        // With the bit clear, the passed width is used as given.
        if ((mask & 2) != 0) {
            width = view.getWidth();
        }
        if ((mask & 4) != 0) {
            height = view.getHeight();
        }
        // Width and height must be above 0: createBitmap throws for a view that is not laid out
        // yet.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Draws from the view's top-left corner; a smaller bitmap clips the rest.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
