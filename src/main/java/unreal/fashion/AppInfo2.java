package unreal.fashion;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Locale;
import java.util.UUID;

import steam.unreal.fashion.App;

/** Device facts for reports, the install's id, and today's coins per source (sources 1..6). */
public class AppInfo2 {
    public static final AppInfo2 INSTANCE = new AppInfo2();
    static final String FILE = "app_info";
    static final String KEY_DEVICE_ID = "device_id";
    static final String KEY_COIN = "coin_source_";

    private static SharedPreferences prefs() {
        return App.instance.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getVersion() {
        return AppInfo.getVersionName();
    }

    public static String getChannel() {
        return ChannelConfig.getInstance().getChannel();
    }

    public static synchronized String getDeviceId() {
        String id = prefs().getString(KEY_DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs().edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }

    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    private int getCoins(int source) {
        return prefs().getInt(KEY_COIN + source, 0);
    }

    private void addCoins(int source, int coins) {
        prefs().edit().putInt(KEY_COIN + source, getCoins(source) + coins).apply();
    }

    public void saveCoinOne(int coins) {
        addCoins(1, coins);
    }

    public void saveCoinTwo(int coins) {
        addCoins(2, coins);
    }

    public void saveCoinThree(int coins) {
        addCoins(3, coins);
    }

    public void saveCoinFour(int coins) {
        addCoins(4, coins);
    }

    public void saveCoinFive(int coins) {
        addCoins(5, coins);
    }

    public void saveCoinSix(int coins) {
        addCoins(6, coins);
    }

    /** A new day: today's coins per source start again from 0. */
    public void onNewDay() {
        SharedPreferences.Editor editor = prefs().edit();
        for (int source = 1; source <= 6; source++) {
            editor.remove(KEY_COIN + source);
        }
        editor.apply();
    }
}
