package unreal.fashion;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import steam.unreal.fashion.App;

/**
 * Which reminder types have something to remind of, by the rules of ScratchCardRules: type 1 today's sign-in is open,
 * type 4 a task reward is waiting (once a day: posting it sets today's state to 0), type 6 a locked card's time has come,
 * types 5 and 7 wheel draws are left. Also the days since install (type 4 text), the claimable bonus total, and on/off
 * feature switches kept in SharedPreferences (a switch never set is off).
 */
public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();
    /**
     * A single shared holder, filled by ScratchCardRules.applyScratchBonus.
     */
    public static final ScratchBonus scratchBonus = new ScratchBonus();
    static final String FILE = "reminder_flags";
    static final String SWITCHES_FILE = "feature_flags";
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private FeatureFlags() {
    }

    private static SharedPreferences prefs() {
        return App.instance.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static String today() {
        // The type 4 state is keyed by this value; once it changes, the stored state no longer
        // applies.
        return AppInfo.getAccountId();
    }

    public boolean isTypeOneEnabled() {
        return ScratchCardRules.isCurrentAccountValid() && ScratchCardRules.isNotSignedIn();
    }

    public boolean isTypeFourEnabled() {
        // A key other than the stored one reads as state 1, so a stored 0 holds only until the key
        // changes.
        int state = today().equals(prefs().getString("type4_day", "")) ? prefs().getInt("type4_state", 1) : 1;
        // State is checked first, so applyScratchBonus does not run while type 4 is off.
        return state != 0 && ScratchCardRules.applyScratchBonus();
    }

    public void setTypeFourState(int state) {
        prefs().edit().putString("type4_day", today()).putInt("type4_state", state).apply();
    }

    public boolean isTypeFiveEnabled() {
        return ScratchCardRules.hasAvailableDraws();
    }

    public boolean isTypeSixEnabled() {
        return ScratchCardRules.isCardTimeReached();
    }

    public boolean isTypeSevenEnabled() {
        return ScratchCardRules.hasAvailableDraws();
    }

    /** Days since the app was installed, counting the first day as 1. */
    public long getDayCount() {
        try {
            long installed = App.instance.getPackageManager().getPackageInfo(App.instance.getPackageName(), 0).firstInstallTime;
            // Whole days, rounded down, plus one: 36 hours after install gives day 2.
            return (Clock.now() - installed) / DAY + 1;
        } catch (PackageManager.NameNotFoundException e) {
            // When the package info cannot be read, the count is day 1.
            return 1;
        }
    }

    public static boolean isEnabled(String key) {
        return App.instance.getSharedPreferences(SWITCHES_FILE, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    /** The coins the claimable task rewards add up to (worked out by ScratchCardRules.applyScratchBonus). */
    public static final class ScratchBonus {
        private int bonus;

        public void setBonus(int bonus) {
            this.bonus = bonus;
        }
    }
}
