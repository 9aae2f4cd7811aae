package unreal.fashion;

/** Coins were spent; value is the new balance the toolbar shows. */
public class CoinDecreaseEvent {
    private final int value;

    /**
     * Carries the balance after spending, not the amount spent.
     */
    public CoinDecreaseEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
