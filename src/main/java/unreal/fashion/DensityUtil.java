package unreal.fashion;

import android.content.Context;

/** Screen size and dp conversion. */
public class DensityUtil {
    /** The screen height in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** dp in pixels. */
    public static float dpToPx(Context context, float dp) {
        // density is pixels per dp: 10 dp at density 3.0 gives 30 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
