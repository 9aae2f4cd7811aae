package unreal.fashion;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import steam.unreal.fashion.gamecenter.meta.bean.ScratchData;

/** Loads the Home card list: one scratch entry for each of today's remaining scratch cards. */
public class CardLoader {
    public static final int SCRATCH_TYPE = 1;
    private final List<CardEntry> cards = new ArrayList<>();

    public void load(Context context) {
        // Cleared first so a reload does not stack entries; the list object stays the same for
        // holders of getCards.
        cards.clear();
        for (ScratchData data : ScratchRepository.INSTANCE.getDatas()) {
            // One entry per scratch card; no card data is kept.
            cards.add(new CardEntry(SCRATCH_TYPE));
        }
    }

    public List<CardEntry> getCards() {
        return cards;
    }
}
