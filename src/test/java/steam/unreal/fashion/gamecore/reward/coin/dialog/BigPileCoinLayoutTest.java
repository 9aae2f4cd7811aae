/*
 * Checks the big coin pile view inflated straight from its layout: the amount label, its colour
 * for each coin type, and the pop-in and star twinkle animations after startAnim.
 */
package steam.unreal.fashion.gamecore.reward.coin.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import steam.unreal.fashion.StartApp;
import stepmaster.funny.lifestyle.R;

/** The big pile of coins (no page shows it: inflated from its own layout piece). */
@RunWith(RobolectricTestRunner.class)
public class BigPileCoinLayoutTest {

    @Test
    public void pileShowsThreeTimesTheAmountInTheTypesColourPopsInAndTwinkles() {
        // With the choreographer paused, frames do not run on their own, so the animations advance
        // only as the test moves time forward.
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BigPileCoinLayout pile = (BigPileCoinLayout) activity.getLayoutInflater().inflate(R.layout.big_pile_coin_layout, null);
        activity.setContentView(pile);
        TextView value = pile.findViewById(R.id.bottom_coin_value);

        // Type 1 with 100 gives "+300": the shown amount is three times the value, with a plus
        // sign.
        pile.setCoinValue(1, 100f);
        pile.setTextColor(1);
        assertEquals("+300", value.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.b5), value.getCurrentTextColor());
        // Type 1 uses colour b5 and type 2 colour cs, so the colour follows the type alone.
        pile.setTextColor(2);
        assertEquals(activity.getResources().getColor(R.color.cs), value.getCurrentTextColor());

        // The pile starts fully transparent; 500 ms after startAnim it is fully opaque and scaled
        // to 1.15.
        assertEquals(0f, pile.getAlpha(), 0.01f);
        pile.startAnim();
        StartApp.runFor(500);
        assertEquals(1f, pile.getAlpha(), 0.01f);
        assertEquals(1.15f, pile.getScaleX(), 0.01f);
        // the stars blink in and out, each on its own delay
        assertNotEquals(pile.findViewById(R.id.star1).getAlpha(), pile.findViewById(R.id.star3).getAlpha(), 0.01f);
    }
}
