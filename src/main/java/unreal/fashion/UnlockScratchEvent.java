package unreal.fashion;

/** Result of the rewarded ad that unlocks a locked scratch card (posted by the ad layer, read by the scratch page). */
public final class UnlockScratchEvent {
    private final boolean success;
    private final String message;

    /**
     * Both values are carried as given; nothing here checks the message against success.
     */
    public UnlockScratchEvent(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
