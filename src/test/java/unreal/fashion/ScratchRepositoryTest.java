/*
 * Checks the ScratchRepository singleton's card list. It starts with 30 cards, and each card's
 * prize stays fixed once it is drawn. Clearing a card removes it and its result. Once the last
 * card is cleared, ScratchPrefs starts a countdown, and resetting refills the list.
 */
package unreal.fashion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import steam.unreal.fashion.gamecenter.meta.bean.ScratchData;
import steam.unreal.fashion.gamecenter.meta.bean.ScratchRewardResult;

@RunWith(RobolectricTestRunner.class)
public class ScratchRepositoryTest {

    @Test
    public void aUsedCardLeavesTheListAndTheLastOneStartsTheCountdown() {
        ScratchRepository repository = ScratchRepository.INSTANCE;
        List<ScratchData> cards = repository.getDatas();
        assertEquals(30, cards.size());

        ScratchData first = cards.get(0);
        ScratchRewardResult result = repository.getResult(first.getScratchId());
        // A second getResult for the same id must match the first, so a drawn prize is kept rather
        // than drawn again.
        assertEquals(result.toString(), repository.getResult(first.getScratchId()).toString());
        // A big prize carries the card's own type; otherwise the type comes from the small prize's
        // meta.
        if (result.isBigPrize()) {
            assertEquals(first.getCard().getType(), result.getType());
        } else {
            assertEquals(result.getSmallMeta().getType(), result.getType());
        }

        repository.clearResult(first.getScratchId());
        assertEquals(29, ScratchRepository.INSTANCE.getDatas().size());
        assertNull(repository.getResult(first.getScratchId()));
        assertFalse(ScratchPrefs.isCurShow());

        // The loop ends only because clearResult removes from the same list getDatas returned
        // earlier; if the list were a copy it would never shrink.
        while (!cards.isEmpty()) {
            repository.clearResult(cards.get(0).getScratchId());
        }
        assertTrue(ScratchRepository.INSTANCE.getDatas().isEmpty());
        // The countdown flag is set only by clearing the last card; after the first of 30 it was
        // still false.
        assertTrue(ScratchPrefs.isCurShow());
        assertTrue(ScratchPrefs.getLastTimeLeft() > 0);

        ScratchPrefs.hideCountdown();
        // Hiding the countdown and then resetting gives back a full list of 30 with the last-time
        // flag cleared.
        repository.setToDefaultReadAll();
        assertEquals(30, repository.getDatas().size());
        assertFalse(ScratchPrefs.isLastTimeGet());
    }
}
