package unreal.fashion;

import java.util.Locale;

/** The locale used for stored date strings (fixed, so stored dates compare equal across language changes). */
public class LocaleHolder {
    public static Locale get() {
        // Fixed to US, so digits and date text never follow the device language.
        return Locale.US;
    }
}
