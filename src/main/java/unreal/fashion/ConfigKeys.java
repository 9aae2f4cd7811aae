package unreal.fashion;

/** Keys of the values read from ConfigStore. */
public enum ConfigKeys {
    SPLASH_OPTION("splash_option"),
    CONTACT_ADDRESS("contact_address"),
    PRIVACY_URL("privacy_url"),
    TERMS_URL("terms_url"),
    CASH_OUT_ENABLED("cash_out_enabled");

    public static final Companion Companion = new Companion();

    private final String key;

    ConfigKeys(String key) {
        this.key = key;
    }

    public String key() {
        return key;
    }

    public static final class Companion {
        /** The attribution-check mode (same value as SPLASH_OPTION). */
        public String getIntKey() {
            return SPLASH_OPTION.key();
        }

        /** The contact address. */
        public String getStringKey() {
            return CONTACT_ADDRESS.key();
        }
    }
}
