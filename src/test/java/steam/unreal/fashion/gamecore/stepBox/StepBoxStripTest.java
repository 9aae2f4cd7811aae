/*
 * Exercises the step box strip by sending synthetic touch events to the centres of the boxes' hit
 * areas in StepProgressView. One test sets 120 steps and taps or drags boxes, then checks the
 * payouts in the shared DollarFormatter, CoinBalance and StepBoxData singletons and each box's
 * BoxState. The other detaches and reattaches the strip. The tap helper is public so other tests
 * can reuse it.
 */
package steam.unreal.fashion.gamecore.stepBox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stepmaster.funny.lifestyle.R;
import unreal.fashion.BoxState;
import unreal.fashion.CoinBalance;
import unreal.fashion.DollarFormatter;
import unreal.fashion.HitArea;
import unreal.fashion.StepBoxData;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StepBoxStripTest {

    @Test
    public void tappingAReachedBoxPaysItOnceAndALockedBoxOrADragOntoABoxNothing() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View page = activity.getLayoutInflater().inflate(R.layout.ai, null);
        activity.setContentView(page);
        // Idling the main looper runs work the page posted while being created, before the strip
        // is configured.
        shadowOf(Looper.getMainLooper()).idle();
        StepProgressScrollLayout strip = page.findViewById(R.id.step_progress_layout);
        strip.setActivity(activity);
        strip.setSteps(120);                       // boxes at 0, 50 and 100 steps reached
        // The strip is drawn once on a bare Canvas before any touch; the touch helpers take their
        // box positions from hitAreas.
        strip.draw(new Canvas());

        // The finger goes down 30 px right of box 1's centre and lifts on it; the box stays
        // OPENABLE, so a gesture with a move in it is not treated as a tap.
        drag(strip.progressView, 1, 30);           // a drag leftward that ends on the box
        assertEquals(BoxState.OPENABLE, strip.getStepState(1));
        tap(strip.progressView, 1);                // 50 steps: a dollar box
        // Box 1 pays 0.5 dollars. The formatter's text is parsed back to a float for the check,
        // and the box index in StepBoxData becomes 1.
        assertEquals(0.5f, Float.parseFloat(DollarFormatter.INSTANCE.format()), 0.001f);
        assertEquals(BoxState.OPENED, strip.getStepState(1));
        assertEquals(1, StepBoxData.INSTANCE.getBoxIndex());

        // A second tap on the opened box and a tap on the 400-step box must leave the dollar total
        // at 0.5 and the coin balance at 0.
        tap(strip.progressView, 1);                // opened already
        tap(strip.progressView, 5);                // 400 steps: not reached
        assertEquals(0.5f, Float.parseFloat(DollarFormatter.INSTANCE.format()), 0.001f);
        assertEquals(0, CoinBalance.INSTANCE.getBalance());
        assertEquals(BoxState.LOCKED, strip.getStepState(5));

        tap(strip.progressView, 0);                // a coin box (or, by chance, a small dollar prize)
        // Box 0's prize is random, so the check accepts either outcome: coins above 0 or dollars
        // above 0.5.
        assertTrue(CoinBalance.INSTANCE.getBalance() > 0 || Float.parseFloat(DollarFormatter.INSTANCE.format()) > 0.5f);
    }

    @Test
    public void theStripCanLeaveTheScreenAgainAfterComingBack() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View page = activity.getLayoutInflater().inflate(R.layout.ai, null);
        activity.setContentView(page);
        StepProgressScrollLayout strip = page.findViewById(R.id.step_progress_layout);
        // Remove, re-add, then remove again: the second removal must still leave the strip without
        // a parent, so its attach and detach handling must work more than once.
        ViewGroup parent = (ViewGroup) strip.getParent();
        parent.removeView(strip);
        parent.addView(strip);
        parent.removeView(strip);
        assertNull(strip.getParent());
    }

    /** Puts a finger down right of the middle of a box and drags it leftward onto the middle before lifting it. */
    private static void drag(StepProgressView view, int box, float distance) {
        HitArea area = view.hitAreas.get(box);
        // The hit area's x is in content coordinates, so subtracting the view's horizontal scroll
        // gives the on-screen x; y is used as it is.
        float x = (area.getLeft() + area.getRight()) / 2 - view.getScrollX();
        float y = (area.getTop() + area.getBottom()) / 2;
        long now = SystemClock.uptimeMillis();
        // Down, move and up share one down time and are 50 ms apart, all with meta state 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x + distance, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps the middle of a box of the strip. */
    public static void tap(StepProgressView view, int box) {
        HitArea area = view.hitAreas.get(box);
        float x = (area.getLeft() + area.getRight()) / 2 - view.getScrollX();
        float y = (area.getTop() + area.getBottom()) / 2;
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point 50 ms apart, with no move between them, make a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
