package unreal.fashion;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** "Contact us": opens the mail app addressed to the configured contact address. */
public final class ContactUs {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final void openContact(Activity activity, String address) {
            // SENDTO with a mailto URI offers only mail apps; with no mail app, startActivity
            // throws ActivityNotFoundException.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
            activity.startActivity(intent);
        }
    }
}
