/*
 * Draws the coating as an off-screen ARGB bitmap the size of the view and erases it with a
 * CLEAR-mode stroke along each touch segment. Progress is not read from pixels: each segment is
 * sampled, and a 24×24 grid records which cell centres the brush has reached, with clearedCount
 * tracking how many. The touch flags, the grid and the bitmap are shared by touch handling,
 * drawing and setState, which resets them all when a new card starts.
 */
package steam.unreal.fashion.gamecenter.scratch.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import stepmaster.funny.lifestyle.R;

/**
 * The coating of a scratch card. Touch moves erase it along the finger; the share cleared is counted on a grid of
 * cells under the brush. Past {@link #FINISH_SHARE} the rest is cleared and the listener hears the finish once.
 * LOCK ignores touches; SCRATCH lays a fresh coating.
 */
public class ScratchTopView extends View {
    /**
     * Half the cells, 288 of 576, must be cleared to finish.
     */
    private static final float FINISH_SHARE = 0.5f;
    private static final int GRID = 24;

    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint();
    /**
     * 24 dp in pixels; the stroke is twice this wide, so the erased band matches the radius the
     * grid check uses.
     */
    private final float brushRadius;
    private final int coatingColor;
    private final boolean[] cleared = new boolean[GRID * GRID];
    private int clearedCount;
    private Bitmap coating;
    private Canvas coatingCanvas;
    private float lastX;
    private float lastY;
    private boolean touched;
    private boolean finished;
    private State state = State.SCRATCH;
    private ScratchListener listener;

    public ScratchTopView(Context context) {
        super(context);
        brushRadius = 24 * context.getResources().getDisplayMetrics().density;
        coatingColor = ContextCompat.getColor(context, R.color.scratch_coating);
        // CLEAR writes transparent pixels, so drawing with this paint on the coating bitmap cuts
        // holes instead of painting.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeWidth(brushRadius * 2);
    }

    public void setScratchListener(ScratchListener listener) {
        this.listener = listener;
    }

    public boolean isTouched() {
        return touched;
    }

    public void setState(State state) {
        this.state = state;
        // Only SCRATCH resets; switching to LOCK keeps the current coating and progress.
        if (state == State.SCRATCH) {
            touched = false;
            finished = false;
            clearedCount = 0;
            java.util.Arrays.fill(cleared, false);
            // Before the first size change there is no bitmap yet, and onSizeChanged then creates
            // one already filled.
            if (coating != null) {
                coating.eraseColor(coatingColor);
            }
            invalidate();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        // Each size change makes a fresh bitmap: earlier strokes are not carried over, while the
        // grid and its count are kept; a finished card is made transparent.
        coating = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        coating.eraseColor(finished ? Color.TRANSPARENT : coatingColor);
        coatingCanvas = new Canvas(coating);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (coating != null) {
            canvas.drawBitmap(coating, 0, 0, bitmapPaint);
        } else if (!finished) {
            canvas.drawColor(coatingColor);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false refuses the gesture, so this view receives none of its later events.
        if (state == State.LOCK || finished) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // onScratchStart fires on the first touch of a card only; setState(SCRATCH) allows
                // it again.
                if (!touched) {
                    touched = true;
                    if (listener != null) {
                        listener.onScratchStart();
                    }
                }
                lastX = x;
                lastY = y;
                // The down point is treated as a zero-length segment, so the cells under the
                // finger count at once.
                scratch(x, y, x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Each move erases the line from the previous point, so gaps between move events
                // are still covered.
                scratch(lastX, lastY, x, y);
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onScratchActionUp();
                }
                return true;
            default:
                return true;
        }
    }

    /** Erases the segment from (x0,y0) to (x1,y1) and reports the finish once enough is cleared. */
    private void scratch(float x0, float y0, float x1, float y1) {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        if (coatingCanvas != null) {
            coatingCanvas.drawLine(x0, y0, x1, y1, erasePaint);
        }
        float length = (float) Math.hypot(x1 - x0, y1 - y0);
        // Samples the segment every half brush radius so consecutive brush circles overlap.
        // Example: a 48 px radius and a 100 px move give ceil(100 / 24) = 5 steps, 6 sample
        // points.
        int steps = Math.max(1, (int) Math.ceil(length / (brushRadius / 2)));
        for (int i = 0; i <= steps; i++) {
            markCells(x0 + (x1 - x0) * i / steps, y0 + (y1 - y0) * i / steps);
        }
        invalidate();
        // Finishes on the stroke that brings clearedCount to 288; finished then blocks further
        // touches, so the listener hears onScratchFinish once per card.
        if (clearedCount >= FINISH_SHARE * cleared.length) {
            finished = true;
            if (coating != null) {
                coating.eraseColor(Color.TRANSPARENT);
            }
            invalidate();
            if (listener != null) {
                listener.onScratchFinish();
            }
        }
    }

    /** Marks the grid cells whose centres lie under the brush at (x, y). */
    private void markCells(float x, float y) {
        // The view is split into 24 columns and 24 rows; only rows whose centre is within the
        // radius vertically are scanned column by column.
        float cellW = (float) getWidth() / GRID;
        float cellH = (float) getHeight() / GRID;
        for (int row = 0; row < GRID; row++) {
            float cy = (row + 0.5f) * cellH;
            if (Math.abs(cy - y) > brushRadius) {
                continue;
            }
            for (int col = 0; col < GRID; col++) {
                float cx = (col + 0.5f) * cellW;
                int index = row * GRID + col;
                // Each cell counts once, so clearedCount never exceeds 576.
                if (!cleared[index] && Math.hypot(cx - x, cy - y) <= brushRadius) {
                    cleared[index] = true;
                    clearedCount++;
                }
            }
        }
    }

    public enum State {
        LOCK,
        SCRATCH
    }

    public interface ScratchListener {
        void onScratchStart();

        void onScratchFinish();

        void onScratchActionUp();
    }
}
