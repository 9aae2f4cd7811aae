package steam.unreal.fashion.gamelauncher.delegate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScrollLockListenerTest {

    @Test
    public void blockListenerSwallowsTheDragAndEnableListenerLetsItThrough() {
        NestedScrollView scrollView = new NestedScrollView(RuntimeEnvironment.getApplication());
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0);

        assertTrue(BlockScrollTouchListener.instance.onTouch(scrollView, down));
        assertFalse(EnableScrollTouchListener.instance.onTouch(scrollView, down));
    }
}
