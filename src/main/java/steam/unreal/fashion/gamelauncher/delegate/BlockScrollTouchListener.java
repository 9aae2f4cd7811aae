package steam.unreal.fashion.gamelauncher.delegate;

import android.view.MotionEvent;
import android.view.View;

public final class BlockScrollTouchListener implements View.OnTouchListener {

    public static final BlockScrollTouchListener instance = new BlockScrollTouchListener();

    private BlockScrollTouchListener() {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
