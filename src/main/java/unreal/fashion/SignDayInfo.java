package unreal.fashion;

/** A sign-in day as a day tile reads it (CycleEntry). */
public interface SignDayInfo {
    /**
     * The coins granted when this day is signed.
     */
    int getCoin();

    int getStatus();
}
