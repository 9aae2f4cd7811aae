package unreal.fashion;

/** The step strip settled on a box (its label). */
public interface OnScrollSelectedListener {
    /**
     * Receives the box label text, not its position.
     */
    void onScrollSelected(String text);
}
