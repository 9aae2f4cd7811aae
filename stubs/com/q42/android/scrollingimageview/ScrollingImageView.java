package com.q42.android.scrollingimageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for com.q42.android.scrollingimageview.ScrollingImageView (Q42's library, published on JitPack only): a
 * view that draws its bitmap (android:src) repeated across its width and, while started, moves it sideways by
 * {@code speed} pixels a frame.
 */
public class ScrollingImageView extends View {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private Bitmap bitmap;
    private float speed = 1f;
    private float offset;
    private boolean started;

    public ScrollingImageView(Context context) {
        this(context, null);
    }

    public ScrollingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only android:src is read; the real view takes its image and speed from its own custom
        // attributes, so here a speed can be set only through setSpeed.
        int src = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID_NS, "src", 0);
        if (src != 0) {
            bitmap = BitmapFactory.decodeResource(getResources(), src);
        }
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void start() {
        if (!started) {
            started = true;
            postInvalidateOnAnimation();
        }
    }

    public void stop() {
        started = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = bitmap == null ? 0 : bitmap.getHeight();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || bitmap.getWidth() == 0) {
            return;
        }
        for (float x = -offset; x < getWidth(); x += bitmap.getWidth()) {
            canvas.drawBitmap(bitmap, x, 0, null);
        }
        if (started) {
            offset = (offset + speed) % bitmap.getWidth();
            postInvalidateOnAnimation();
        }
    }
}
