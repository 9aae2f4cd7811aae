/*
 * Carries one coin addition as immutable values for subscribers, with toString giving a labelled
 * log line.
 */
package unreal.fashion;

/** Coins were added: (amount added, new balance, prize, source), in the order the wallet calls back. */
public class CoinUpdateEvent {
    private final int addCoinValue;
    private final int userCoinValue;
    private final int newAddValue;
    private final String from;

    /**
     * The argument order matches the wallet callback (added, balance) followed by prize and
     * source, so swapping the first two ints would show the added amount as the balance.
     */
    public CoinUpdateEvent(int addCoinValue, int userCoinValue, int newAddValue, String from) {
        this.addCoinValue = addCoinValue;
        this.userCoinValue = userCoinValue;
        this.newAddValue = newAddValue;
        this.from = from;
    }

    public int getUserCoinValue() {
        return userCoinValue;
    }

    public int getAddCoinValue() {
        return addCoinValue;
    }

    public int getNewAddValue() {
        return newAddValue;
    }

    public String getFrom() {
        return from;
    }

    @Override
    public String toString() {
        return "CoinUpdateEvent(add=" + addCoinValue + ", total=" + userCoinValue + ", prize=" + newAddValue + ", from=" + from + ")";
    }
}
