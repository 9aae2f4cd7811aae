/*
 * Draws a filled gray pie wedge that starts at the top of the view, with its angle set by
 * setSweepAngle, which also triggers a redraw. onMeasure records the measured size and builds a
 * bounding rectangle that spans the whole view, so a view that is not square gives an elliptical
 * wedge.
 */
package steam.unreal.fashion.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ScanRadarView extends View {
    public float viewWidth;
    public float viewHeight;
    public Paint fillPaint;
    public RectF bounds;
    public int sweepAngle = 0;

    public ScanRadarView(Context context) {
        super(context);
        initPaint();
    }

    public ScanRadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public void initPaint() {
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.GRAY);
        // Alpha 200 out of 255 keeps the wedge partly see-through over what lies beneath it.
        fillPaint.setAlpha(200);
        fillPaint.setStrokeWidth(1);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bounds stay null until the first onMeasure, so nothing is drawn before the view is
        // measured.
        if (bounds == null) {
            return;
        }

        if (fillPaint == null) {
            return;
        }

        // Sweeps counterclockwise starting from the top of the view
        canvas.drawArc(bounds, -90, -sweepAngle, true, fillPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // The rectangle is rebuilt on every measure pass, so the wedge follows size changes.
        bounds = new RectF(0, 0, viewWidth, viewHeight);
    }

    /**
     * For example, 90 fills the quarter from the top to the left edge, and 360 fills the whole
     * oval.
     */
    public void setSweepAngle(int angle) {
        this.sweepAngle = angle;
        invalidate();
    }
}
