/*
 * Checks that a scratch result shows a type 1 prize as a whole number and a type 2 prize with two
 * decimals.
 */
package steam.unreal.fashion.gamecenter.meta.bean;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ScratchRewardResultTest {

    @Test
    public void resultLabelReadsType1AsCoinsAnd2AsDollars() {
        assertEquals("5000", new ScratchRewardResult(true, false, null, 1, 5000f).getShowStr());
        assertEquals("0.05", new ScratchRewardResult(false, true, new SmallMeta(2, 2, 30, 0.01f, 0.1f), 2, 0.05f).getShowStr());
    }
}
