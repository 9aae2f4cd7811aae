package unreal.fashion;

/** The four "scratch N cards" tasks (the same four as ScratchCardIds and MissionType.SCRATCH_CARD1..4). */
public enum ScratchCardType {
    SCRATCH_CARD1,
    SCRATCH_CARD2,
    SCRATCH_CARD3,
    SCRATCH_CARD4
}
