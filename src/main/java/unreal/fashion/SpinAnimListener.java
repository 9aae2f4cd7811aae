package unreal.fashion;

/** Start and end of the wheel's spin animation. */
public interface SpinAnimListener {
    /**
     * These two callbacks bracket one spin animation of the wheel.
     */
    void onAnimStart();

    void onAnimEnd();
}
