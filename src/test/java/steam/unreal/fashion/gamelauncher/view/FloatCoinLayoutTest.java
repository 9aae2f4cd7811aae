/*
 * Inflates the coin badge layout and checks that setCoinValue writes the number into the badge's
 * text and picks the text size from the number of digits: 9 sp for 250 and 7 sp for 1200.
 */
package steam.unreal.fashion.gamelauncher.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stepmaster.funny.lifestyle.R;

@RunWith(RobolectricTestRunner.class)
public class FloatCoinLayoutTest {

    /**
     * Converts sp to pixels with the current display metrics, because getTextSize reports pixels.
     */
    private static float sp(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.getResources().getDisplayMetrics());
    }

    @Test
    public void badgeShowsTheCountAndShrinksForThreeAndFourDigits() {
        Context context = RuntimeEnvironment.getApplication();
        FloatCoinLayout badge = (FloatCoinLayout) LayoutInflater.from(context).inflate(R.layout.earn_float_coin, null);

        badge.setCoinValue(250);
        assertEquals("250", badge.mCoinCountTv.getText().toString());
        assertEquals(sp(context, 9f), badge.mCoinCountTv.getTextSize(), 0.01f);

        badge.setCoinValue(1200);
        // getCoinValue returns the value last set.
        assertEquals(1200, badge.getCoinValue());
        assertEquals(sp(context, 7f), badge.mCoinCountTv.getTextSize(), 0.01f);
    }
}
