package unreal.fashion;

/** The four "scratch N cards" tasks. */
public enum ScratchCardIds {
    /**
     * Order fixes each constant's ordinal; reordering changes ordinal() values.
     */
    SCRATCH_CARD1,
    SCRATCH_CARD2,
    SCRATCH_CARD3,
    SCRATCH_CARD4
}
