package unreal.fashion;

/** Asks the open scratch page to fly a reward (type 1 coins, 2 dollars) to the toolbar. */
public final class RewardAnimEvent {
    private final int type;
    /**
     * The amount as text; RewardDialog sends String.valueOf(float), so 2500 arrives as "2500.0".
     */
    private final String value;
    private final String detail;

    public RewardAnimEvent(int type, String value, String detail) {
        this.type = type;
        this.value = value;
        this.detail = detail;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    /**
     * RewardDialog puts its from here.
     */
    public String getDetail() {
        return detail;
    }
}
