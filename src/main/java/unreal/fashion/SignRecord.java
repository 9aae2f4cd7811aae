package unreal.fashion;

/** A sign-in day as the sign history list reads it (CycleEntry). */
public interface SignRecord {
    /**
     * The day's date as a long; its unit is set by CycleEntry.
     */
    long getDate();

    int getCoin();

    int getStatus();
}
