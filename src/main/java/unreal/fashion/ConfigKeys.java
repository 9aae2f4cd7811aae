/*
 * Each constant carries the JSON key string, returned by key(), under which its value sits in the
 * config object.
 */
package unreal.fashion;

/** Keys of the values read from ConfigStore. */
public enum ConfigKeys {
    SPLASH_OPTION("splash_option"),
    CONTACT_ADDRESS("contact_address"),
    PRIVACY_URL("privacy_url"),
    TERMS_URL("terms_url"),
    CASH_OUT_ENABLED("cash_out_enabled");

    private final String key;

    ConfigKeys(String key) {
        this.key = key;
    }

    public String key() {
        return key;
    }
}
