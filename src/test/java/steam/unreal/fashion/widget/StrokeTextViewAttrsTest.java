package steam.unreal.fashion.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stepmaster.funny.lifestyle.R;

/** The hand-written R$styleable arrays must hold the ids aapt gives the attrs, or the views fall back to defaults. */
@RunWith(RobolectricTestRunner.class)
public class StrokeTextViewAttrsTest {

    @Test
    public void bothStrokeViewsReadStrokeColourAndWidthFromTheirAttrs() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.stroke_color, "#FF112233")
                .addAttribute(R.attr.stroke_width, "9px")
                .build();

        StrokeTextView stroke = new StrokeTextView(activity, attrs);
        assertEquals(Color.parseColor("#FF112233"), stroke.strokeColor);
        assertEquals(9, stroke.strokeSize);

        SimpleStrokeTextView simple = new SimpleStrokeTextView(activity, attrs);
        assertEquals(Color.parseColor("#FF112233"), simple.outlineTextView.getCurrentTextColor());
        assertEquals(9f, simple.outlineTextView.getPaint().getStrokeWidth(), 0.01f);
    }

    @Test
    public void withoutAttrsTheDefaultsApply() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet none = Robolectric.buildAttributeSet().build();

        StrokeTextView stroke = new StrokeTextView(activity, none);
        assertEquals(activity.getResources().getColor(R.color.d5), stroke.strokeColor);
        assertEquals(6, stroke.strokeSize);

        SimpleStrokeTextView simple = new SimpleStrokeTextView(activity, none);
        assertEquals(Color.WHITE, simple.outlineTextView.getCurrentTextColor());
        assertEquals(2f, simple.outlineTextView.getPaint().getStrokeWidth(), 0.01f);
    }
}
