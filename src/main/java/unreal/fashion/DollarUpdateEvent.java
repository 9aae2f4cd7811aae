/*
 * Immutable carrier of one dollar change: the amount added, the resulting balance and a prize
 * value, each fixed when the event is constructed.
 */
package unreal.fashion;

/** Dollars were added: (amount added, new balance, prize). */
public class DollarUpdateEvent {
    private final float addDollarValue;
    private final float userDollarValue;
    private final float prize;

    public DollarUpdateEvent(float addDollarValue, float userDollarValue, float prize) {
        this.addDollarValue = addDollarValue;
        this.userDollarValue = userDollarValue;
        this.prize = prize;
    }

    /**
     * This is the balance after the addition, not before it.
     */
    public float getUserDollarValue() {
        return userDollarValue;
    }

    public float getAddDollarValue() {
        return addDollarValue;
    }

    @Override
    public String toString() {
        return "DollarUpdateEvent(add=" + addDollarValue + ", total=" + userDollarValue + ", prize=" + prize + ")";
    }
}
