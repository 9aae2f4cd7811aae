package unreal.fashion;

/** Keys of the A/B values read from ConfigStore. */
public enum AbTestKeys {
    /**
     * key() returns this string, not the constant's name.
     */
    SERVER_ID("ab_server_id");

    private final String key;

    AbTestKeys(String key) {
        this.key = key;
    }

    public String key() {
        return key;
    }
}
