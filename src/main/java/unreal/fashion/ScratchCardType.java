package unreal.fashion;

/** The four "scratch N cards" tasks under the name ScratchCardRules uses: the constants of ScratchCardIds. */
public final class ScratchCardType {
    public static final ScratchCardIds SCRATCH_CARD1 = ScratchCardIds.SCRATCH_CARD1;
    public static final ScratchCardIds SCRATCH_CARD2 = ScratchCardIds.SCRATCH_CARD2;
    public static final ScratchCardIds SCRATCH_CARD3 = ScratchCardIds.SCRATCH_CARD3;
    public static final ScratchCardIds SCRATCH_CARD4 = ScratchCardIds.SCRATCH_CARD4;

    private ScratchCardType() {
    }
}
