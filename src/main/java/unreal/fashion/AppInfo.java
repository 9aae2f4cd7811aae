package unreal.fashion;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import steam.unreal.fashion.App;

/** Facts about the app and the device, and small app-wide helpers. */
public class AppInfo {
    private static final long FAST_CLICK_INTERVAL = 500;
    private static long lastClick = -FAST_CLICK_INTERVAL;

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.log("AppInfo", "no app opens " + url);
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
        return new SimpleDateFormat("yyyyMMdd", LocaleHolder.get()).format(new Date(Clock.now()));
    }

    public static String getVersion() {
        return getVersionName();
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
        boolean fast = now - lastClick < FAST_CLICK_INTERVAL;
        lastClick = now;
        return fast;
    }

    public static boolean isBusy() {
        return isFastClick();
    }

    /** The user has an account: the id the app makes for this install on first use. */
    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(AppInfo2.getDeviceId());
    }

    public static boolean isNetConnected() {
        return NetworkChecker.isConnected(App.instance);
    }

    public static boolean isNetworkConnected() {
        return isNetConnected();
    }

    public static boolean isApkInDebug() {
        return (App.instance.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
