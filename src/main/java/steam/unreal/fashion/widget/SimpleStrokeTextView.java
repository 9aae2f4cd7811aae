/*
 * Draws text with an outline by keeping a second plain TextView whose paint is set to stroke style
 * and drawing it underneath this view's own fill text. The helper is built from the same XML
 * attributes. onMeasure copies this view's text into it and measures it with the same specs, and
 * onLayout gives it the same rectangle, so both render the same glyphs in the same place.
 * resetTextSize and resetTypeface change both views together to keep them aligned.
 */
package steam.unreal.fashion.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import steam.unreal.fashion.R$styleable;

public class SimpleStrokeTextView extends AppCompatTextView {
    /**
     * Helper that supplies the outline. This view draws it itself in onDraw, and no parent draws
     * it.
     */
    public TextView outlineTextView = null;

    public SimpleStrokeTextView(Context context) {
        this(context, null);
    }

    public SimpleStrokeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleStrokeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing the same attrs and defStyleAttr gives the helper the same text size, font and
        // padding as this view.
        outlineTextView = new TextView(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Index 0 is the stroke color, defaulting to white. Index 1 is the stroke width in pixels,
        // defaulting to 2.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R$styleable.SimpleStrokeTextView);

        int strokeColor = a.getColor(0, Color.WHITE);
        float strokeWidth = a.getDimension(1, 2);

        a.recycle();

        TextPaint tp = outlineTextView.getPaint();
        tp.setStrokeWidth(strokeWidth);
        tp.setStyle(Paint.Style.STROKE);
        // The helper's paint is in stroke style, so its text color becomes the outline color.
        outlineTextView.setTextColor(strokeColor);
        // Gravity is copied here once, so the outline lines up with this view's text alignment.
        outlineTextView.setGravity(getGravity());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The outline goes first so the fill text covers the inner half of the stroke, and only
        // the outer edge shows.
        outlineTextView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        outlineTextView.layout(left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The text is copied only when it differs, so repeated measures don't reset it.
        // postInvalidate redraws with the new outline.
        CharSequence text = outlineTextView.getText();
        if (text == null || !text.equals(getText())) {
            outlineTextView.setText(getText());
            postInvalidate();
        }

        outlineTextView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        outlineTextView.setLayoutParams(params);
    }

    public void resetTextSize(float textSize) {
        outlineTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // Both sizes are in sp and set together so the stroke and fill glyph metrics match.
        // requestLayout re-measures both.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        requestLayout();
    }

    public void resetTypeface(Typeface tf, int st) {
        outlineTextView.setTypeface(tf, st);
        setTypeface(tf, st);
        requestLayout();
    }

}
