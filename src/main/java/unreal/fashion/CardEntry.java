package unreal.fashion;

/** One entry of the Home card list. */
public class CardEntry {
    private final int type;

    /**
     * The card kind, such as CardLoader.SCRATCH_TYPE.
     */
    public CardEntry(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
