/*
 * Checks the prize label a scratch card builds from its constructor values, and how the coin
 * balance changes that label.
 */
package steam.unreal.fashion.gamecenter.meta.bean;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unreal.fashion.CoinBalance;

@RunWith(RobolectricTestRunner.class)
public class CardMetaTest {

    @Test
    public void cardPrizeLabelShowsCoinsOrDollars() {
        assertEquals("5000", new CardMeta(5000f, 5, 1, 1, 1, 40).getShowStr());
        assertEquals("10.00", new CardMeta(10f, 1, 3, 2, 2, 25).getShowStr());
        assertEquals("", new CardMeta(10f, 1, 5, 3, 3, 25).getShowStr());
    }

    /**
     * Coin labels depend on the coin wallet, while dollar labels depend on the dollar wallet.
     */
    @Test
    public void coinPrizesShrinkOnceTheWalletPassesARewardRow() {
        CoinBalance.INSTANCE.addCoins(100000, null);
        // With 100000 more coins, the 5000 coin prize is shown halved, as 2500.
        assertEquals("2500", new CardMeta(5000f, 5, 1, 1, 1, 40).getShowStr());
        // dollar prizes follow the dollar wallet, still empty
        assertEquals("10.00", new CardMeta(10f, 1, 3, 2, 2, 25).getShowStr());
    }
}
