package steam.unreal.fashion.gamelauncher.delegate;

import android.view.MotionEvent;
import android.view.View;

public final class EnableScrollTouchListener implements View.OnTouchListener {

    public static final EnableScrollTouchListener instance = new EnableScrollTouchListener();

    private EnableScrollTouchListener() {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
