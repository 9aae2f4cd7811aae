package unreal.fashion;

/** Data of one load session: when it started. */
public class LoadConfig {
    private final long sessionTime;

    /**
     * Fixed at construction, so each load session needs its own LoadConfig.
     */
    public LoadConfig(long sessionTime) {
        this.sessionTime = sessionTime;
    }

    public long getSessionTime() {
        return sessionTime;
    }
}
