/*
 * Reads the channel once from the application's meta-data and keeps it in a lazily made singleton,
 * so later calls skip the meta-data read.
 */
package unreal.fashion;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import steam.unreal.fashion.App;

/** The distribution channel the build was stamped with (application meta-data "channel"; none: ""). */
public class ChannelConfig {
    static final String META_KEY = "channel";
    private static ChannelConfig sInstance;
    private final String channel;

    private ChannelConfig(String channel) {
        this.channel = channel;
    }

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    public static synchronized ChannelConfig getInstance() {
        if (sInstance == null) {
            sInstance = new ChannelConfig(readChannel());
        }
        return sInstance;
    }

    private static String readChannel() {
        try {
            ApplicationInfo info = App.instance.getPackageManager()
                    .getApplicationInfo(App.instance.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // The value may be stored as a number or a string, so it goes through String.valueOf;
            // e.g. an integer 3 gives "3".
            if (metaData != null && metaData.get(META_KEY) != null) {
                return String.valueOf(metaData.get(META_KEY));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package and a missing key both end in the empty channel.
            Logger.d("ChannelConfig", String.valueOf(e));
        }
        return "";
    }

    public String getChannel() {
        return channel;
    }
}
