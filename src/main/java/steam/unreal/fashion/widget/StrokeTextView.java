/*
 * Draws text with an outline: onDraw strokes each line of this view's own layout with a separate
 * stroke paint and then lets the normal fill draw on top. Stroke width, stroke color and an
 * optional asset font path come from XML. The bold flag replaces the asset font for the stroke. A
 * helper text view is kept measured and laid out like this view, and onMeasure copies the text
 * into it. The outline itself comes from strokePaint.
 */
package steam.unreal.fashion.widget;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import steam.unreal.fashion.R$styleable;

import stepmaster.funny.lifestyle.R;

public class StrokeTextView extends AppCompatTextView {
    public AppCompatTextView outlineTextView = null;

    public StrokeTextView(Context context) {
        super(context);

        outlineTextView = new AppCompatTextView(context);
        // Without attributes, the defaults are a 6 px stroke and the d5 color resource.
        strokeSize = 6;
        strokeColor = ContextCompat.getColor(context, R.color.d5);
    }

    /**
     * Stroke width in pixels. The XML dimension is cut to an int, so 6.7 becomes 6.
     */
    public int strokeSize;
    public int strokeColor;
    public String typefacePath;
    /**
     * When true, onDraw strokes with the default bold face instead of the asset font. The fill
     * paint is left unchanged.
     */
    public boolean isBold = false;

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        outlineTextView = new AppCompatTextView(context, attrs);
        initAttr(attrs);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        outlineTextView = new AppCompatTextView(context, attrs, defStyleAttr);
        initAttr(attrs);
    }

    private void initAttr(AttributeSet attr) {
        // With null attributes, strokeSize and strokeColor keep the int default of 0 and
        // typefacePath stays null.
        if (attr == null) {
            return;
        }

        TypedArray a = getContext().obtainStyledAttributes(attr, R$styleable.StrokeTextView);
        typefacePath = a.getString(2);
        strokeSize = (int) a.getDimension(1, 6);
        strokeColor = a.getColor(0, ContextCompat.getColor(getContext(), R.color.d5));
        a.recycle();
    }

    /**
     * Created on the first draw and reused on every later draw.
     */
    public TextPaint strokePaint;

    @Override
    public void onDraw(Canvas canvas) {
        AssetManager mgr = getContext().getAssets();
        Typeface tf = null;
        if (typefacePath != null) {
            tf = Typeface.createFromAsset(mgr, typefacePath);
        }

        // This is checked after the asset font, so bold wins when both are set.
        if (isBold) {
            tf = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        }

        if (strokePaint == null) {
            strokePaint = new TextPaint();
        }

        TextPaint tp = getPaint();
        // Size and flags come from the fill paint so the stroke glyphs match the fill glyphs in
        // width and spacing.
        strokePaint.setTextSize(tp.getTextSize());
        if (tf != null) {
            strokePaint.setTypeface(tf);
        }
        strokePaint.setFlags(tp.getFlags());
        strokePaint.setAlpha(tp.getAlpha());
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeSize);
        String text = getText().toString();
        // Each line is stroked where the layout puts its fill text: gravity, padding and wrapping
        // included. A text set since the last measure has no layout yet; the next draw strokes it.
        Layout layout = getLayout();
        for (int i = 0; layout != null && i < layout.getLineCount(); i++) {
            float x = getCompoundPaddingLeft() + layout.getLineLeft(i);
            float y = getBaseline() + layout.getLineBaseline(i) - layout.getLineBaseline(0);
            // getLineVisibleEnd leaves out trailing whitespace, so only visible characters are
            // stroked.
            canvas.drawText(text, layout.getLineStart(i), layout.getLineVisibleEnd(i), x, y, strokePaint);
        }
        // The fill is drawn after the stroke so it covers the inner half of the outline.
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
        AssetManager mgr = getContext().getAssets();
        Typeface tf = null;
        if (typefacePath != null) {
            tf = Typeface.createFromAsset(mgr, typefacePath);
        }

        CharSequence text = outlineTextView.getText();
        // The asset font is applied to both views only when the text changed, and the redraw is
        // posted then too.
        if (text == null || !text.equals(getText())) {
            outlineTextView.setText(getText());
            if (tf != null) {
                outlineTextView.setTypeface(tf);
                setTypeface(tf);
            }
            postInvalidate();
        }
        outlineTextView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    public void reDraw() {
        postInvalidate();
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        outlineTextView.setLayoutParams(params);
    }

    public void setStrokeColor(int color) {
        // This takes a color resource id, not a color value, and resolves it through the context.
        strokeColor = ContextCompat.getColor(getContext(), color);
        postInvalidate();
    }

    public void setTextBold(boolean isBold) {
        // This causes no redraw by itself; the change shows on the next draw.
        this.isBold = isBold;
    }
}
