package unreal.fashion;

import android.content.Context;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import steam.unreal.fashion.gamecenter.meta.bean.GlobalConfig;
import steam.unreal.fashion.gamecenter.meta.bean.RewardMeta;
import steam.unreal.fashion.gamecenter.meta.bean.TipsMap;

/**
 * The game config (defaults in code) and prize scaling: a base prize (type 1 coins, 2 dollars) is multiplied by the
 * factor of the last reward row whose threshold the wallet has reached (goldVal from haveGold coins, usdVal from
 * haveUsd dollars).
 */
public final class PrizeCalculator {
    public static final PrizeCalculator INSTANCE = new PrizeCalculator();
    private GlobalConfig config;

    private PrizeCalculator() {
    }

    /**
     * Builds the defaults only on the first call; later calls keep the existing config.
     */
    public void initialize(Context context) {
        if (config == null) {
            // Keep rows in rising threshold order: calculate keeps the last row the wallet
            // reaches.
            List<RewardMeta> reward = Arrays.asList(
                    new RewardMeta(1.0f, 0f, 0f, 1, 1.0f),
                    new RewardMeta(0.5f, 100000f, 50f, 2, 0.5f),
                    new RewardMeta(0.2f, 500000f, 90f, 3, 0.2f));
            TipsMap tips = new TipsMap("Not enough to cash out", "Not enough to cash out", "Claimed",
                    "No cards left", "No spins left", "No spins left today", "Signed in", "Not unlocked yet",
                    "Not enough dollars", "Not enough coins", "Task not done");
            // card positions (1-based, comma-joined) that come locked / are followed by a full-screen ad
            config = new GlobalConfig("", "3,8,15,23", "5,10,20", 30, 10, 5, reward, 10800, tips, 60);
        }
    }

    public GlobalConfig getConfig() {
        // Builds the defaults if nothing has done so yet.
        initialize(null);
        return config;
    }

    public static float calculate(int type, float base, boolean scaled) {
        // Unscaled prizes come back as given.
        if (!scaled) {
            return base;
        }
        float factor = 1f;
        // Every row is checked, so a later row that is reached overrides an earlier one.
        for (RewardMeta row : INSTANCE.getConfig().getReward()) {
            // Types other than 1 and 2 keep factor 1.
            if (type == 1 && CoinBalance.INSTANCE.getBalance() >= row.getHaveGold()) {
                factor = row.getGoldVal();
            } else if (type == 2 && DollarFormatter.INSTANCE.balance().floatValue() >= row.getHaveUsd()) {
                factor = row.getUsdVal();
            }
        }
        if (type == 1) {
            // Coins are whole: 333 × 0.5 = 166.5 rounds to 167.
            return Math.round(base * factor);
        }
        // Dollars keep three decimals, half up: 0.1234 becomes 0.123.
        return new BigDecimal(base * factor).setScale(3, BigDecimal.ROUND_HALF_UP).floatValue();
    }
}
