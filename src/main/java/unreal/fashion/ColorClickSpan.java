package unreal.fashion;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** A tappable stretch of text drawn in one colour; a tap goes to the listener. */
public class ColorClickSpan extends ClickableSpan {
    private final int color;
    private final SpanClickListener.Listener<ColorClickSpan> listener;

    public ColorClickSpan(int color, SpanClickListener.Listener<ColorClickSpan> listener) {
        this.color = color;
        this.listener = listener;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Underline off, so the span looks like coloured text rather than a default link.
        ds.setColor(color);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        // A null listener leaves the span coloured, but a tap then does nothing.
        if (listener != null) {
            listener.onClick(widget, this);
        }
    }
}
