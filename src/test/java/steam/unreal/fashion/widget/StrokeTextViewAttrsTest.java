/*
 * Builds both stroke text views in a plain activity from attribute sets made in code and checks
 * the values they read. When stroke_color and stroke_width are given, StrokeTextView keeps them in
 * strokeColor and strokeSize, and SimpleStrokeTextView applies them to its outline child. When no
 * attrs are given, each view falls back to its own defaults. A draw test records text calls on a
 * Robolectric canvas to check where the stroke pass puts each line.
 */
package steam.unreal.fashion.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

import java.util.ArrayList;
import java.util.List;

import stepmaster.funny.lifestyle.R;

/** The hand-written R$styleable arrays must hold the ids aapt gives the attrs, or the views fall back to defaults. */
@RunWith(RobolectricTestRunner.class)
public class StrokeTextViewAttrsTest {

    @Test
    public void bothStrokeViewsReadStrokeColourAndWidthFromTheirAttrs() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // 9px parses to 9 pixels with no density scaling, so the stroke size compares as the
        // integer 9.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.stroke_color, "#FF112233")
                .addAttribute(R.attr.stroke_width, "9px")
                .build();

        StrokeTextView stroke = new StrokeTextView(activity, attrs);
        assertEquals(Color.parseColor("#FF112233"), stroke.strokeColor);
        assertEquals(9, stroke.strokeSize);

        SimpleStrokeTextView simple = new SimpleStrokeTextView(activity, attrs);
        // SimpleStrokeTextView draws its stroke through a separate outline TextView, whose text
        // colour and paint stroke width carry the attrs.
        assertEquals(Color.parseColor("#FF112233"), simple.outlineTextView.getCurrentTextColor());
        assertEquals(9f, simple.outlineTextView.getPaint().getStrokeWidth(), 0.01f);
    }

    @Test
    public void eachLineIsStrokedWhereItsTextIsDrawn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StrokeTextView view = new StrokeTextView(activity, Robolectric.buildAttributeSet().build());
        // Start gravity and a 10 px left padding put each line's x at 10. The 30 px right padding
        // only narrows the room for text.
        view.setGravity(Gravity.START);
        view.setPadding(10, 0, 30, 0);
        view.setText("Win\nup to");
        // An exact 300 px width and an unspecified height let the text break into two lines at the
        // newline, with whatever height they need.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 300, view.getMeasuredHeight());
        // The Robolectric canvas records each drawText call with its paint, text and position.
        Canvas canvas = new Canvas();
        view.draw(canvas);

        List<ShadowCanvas.TextHistoryEvent> strokes = new ArrayList<>();
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) {
            // Keeps only the draws made with a STROKE paint, leaving out the fill pass.
            if (shadowOf(canvas).getDrawnTextEvent(i).paint.getStyle() == Paint.Style.STROKE) {
                strokes.add(shadowOf(canvas).getDrawnTextEvent(i));
            }
        }
        assertEquals(2, strokes.size());
        assertEquals("Win", strokes.get(0).text);
        assertEquals(10f, strokes.get(0).x, 0.01f);
        // The first stroke sits on the view's baseline and the second lower down, so each line is
        // stroked at its own position rather than all lines at one place.
        assertEquals(view.getBaseline(), strokes.get(0).y, 0.01f);
        assertEquals("up to", strokes.get(1).text);
        assertEquals(10f, strokes.get(1).x, 0.01f);
        assertTrue(strokes.get(1).y > strokes.get(0).y);
    }

    @Test
    public void withoutAttrsTheDefaultsApply() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet none = Robolectric.buildAttributeSet().build();

        StrokeTextView stroke = new StrokeTextView(activity, none);
        // With no attrs, StrokeTextView uses colour d5 and size 6, while SimpleStrokeTextView uses
        // white and a 2 px stroke.
        assertEquals(activity.getResources().getColor(R.color.d5), stroke.strokeColor);
        assertEquals(6, stroke.strokeSize);

        SimpleStrokeTextView simple = new SimpleStrokeTextView(activity, none);
        assertEquals(Color.WHITE, simple.outlineTextView.getCurrentTextColor());
        assertEquals(2f, simple.outlineTextView.getPaint().getStrokeWidth(), 0.01f);
    }
}
