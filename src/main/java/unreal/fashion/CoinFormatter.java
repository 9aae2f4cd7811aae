package unreal.fashion;

/** Text of coin amounts (whole numbers, no grouping) and dollar amounts ("0.00"). */
public final class CoinFormatter {
    private CoinFormatter() {
    }

    public static String format(double coins) {
        // Halves round up: 2.5 gives 3, and -2.5 gives -2.
        return String.valueOf(Math.round(coins));
    }

    public static String format(int coins) {
        return String.valueOf(coins);
    }

    public static String format(float coins) {
        return format((double) coins);
    }

    public static String formatDollar(float dollars) {
        return DollarFormatter.INSTANCE.format(dollars);
    }
}
