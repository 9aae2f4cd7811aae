/*
 * Gathers app and device facts for reports, along with small app-wide helpers. The install id is a
 * random UUID made on first read and kept in the app_info SharedPreferences file. The same file
 * holds a running coin total per source under coin_source_1 to coin_source_6, and onNewDay removes
 * those six keys. The URL openers read their address from ConfigStore and launch an ACTION_VIEW
 * intent, logging instead of throwing when no app can handle it.
 */
package unreal.fashion;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import steam.unreal.fashion.App;

/**
 * Facts about the app and the device for reports, small app-wide helpers, the install's id, and today's coins per
 * source (sources 1..6).
 */
public class AppInfo {
    public static final AppInfo INSTANCE = new AppInfo();
    static final String FILE = "app_info";
    static final String KEY_DEVICE_ID = "device_id";
    static final String KEY_COIN = "coin_source_";
    private static final long FAST_CLICK_INTERVAL = 500;
    /**
     * Starts one interval in the past, so the first tap is never counted as fast even when
     * elapsedRealtime is still small.
     */
    private static long lastClick = -FAST_CLICK_INTERVAL;

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets a non-activity context, such as the application, start the viewer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.d("AppInfo", "no app opens " + url);
        }
    }

    public static void openPrivacy(Context context) {
        openUrl(context, ConfigStore.load(context).optString(ConfigKeys.PRIVACY_URL.key()));
    }

    public static void openTerms(Context context) {
        openUrl(context, ConfigStore.load(context).optString(ConfigKeys.TERMS_URL.key()));
    }

    /** Today's key (yyyyMMdd): it changes when the day changes. */
    public static String getAccountId() {
        // Uses the locale from LocaleHolder and the Clock time, so the key follows the device
        // clock and time zone.
        return new SimpleDateFormat("yyyyMMdd", LocaleHolder.get()).format(new Date(Clock.now()));
    }

    public static String getVersionName() {
        try {
            return App.instance.getPackageManager().getPackageInfo(App.instance.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** True for a second tap within half a second of the last one. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // Every call updates lastClick, so a rapid series keeps reporting fast; e.g. taps at 1000,
        // 1300 and 1700 ms give false, true, true.
        boolean fast = now - lastClick < FAST_CLICK_INTERVAL;
        lastClick = now;
        return fast;
    }

    /** The user has an account: the id the app makes for this install on first use. */
    public static boolean isLoggedIn() {
        // getDeviceId creates an id when none is stored, so this returns true from the first call
        // on.
        return !TextUtils.isEmpty(getDeviceId());
    }

    public static boolean isNetConnected() {
        return NetworkChecker.isConnected(App.instance);
    }

    public static boolean isApkInDebug() {
        return (App.instance.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    private static SharedPreferences prefs() {
        return App.instance.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getChannel() {
        return ChannelConfig.getInstance().getChannel();
    }

    public static synchronized String getDeviceId() {
        String id = prefs().getString(KEY_DEVICE_ID, null);
        // Null means no id is stored yet; the new UUID is saved with apply, and the method is
        // synchronized so two first calls cannot make two ids.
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
        // Adds to the stored total for that source, which starts from 0; e.g. 30 stored plus 20
        // saves 50.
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
        // Removing the keys rather than writing zeros lets getCoins fall back to its default of 0
        // for sources 1 to 6.
        for (int source = 1; source <= 6; source++) {
            editor.remove(KEY_COIN + source);
        }
        editor.apply();
    }
}
