/*
 * Reads the active network from ConnectivityManager and reports whether it is connected and
 * whether it is mobile data. Having no active network or no manager counts as offline.
 */
package unreal.fashion;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import steam.unreal.fashion.App;

/** The state of the device's network. */
public class NetworkChecker {

    public static boolean isConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /** The active network is the mobile one. */
    public static boolean isMobileData() {
        // Uses the application instance, so the caller needs no context.
        NetworkInfo info = activeNetwork(App.instance);
        // Wi-Fi or any other network type returns false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
