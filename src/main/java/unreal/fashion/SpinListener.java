package unreal.fashion;

/** Changes of the ad-spin quota kept by SpinWheel. */
public interface SpinListener {
    void onSpinReady();

    /**
     * SpinWheel passes ret 0, and the cooldown end, or 0 when there is none.
     */
    void onSpinFinished(int ret, long nextSpinTime);

    void onSpinFailed(int errCode, long nextSpinTime);
}
