package unreal.fashion;

/** A step box on the strip was tapped (its position 0..24). */
public interface OnBoxClickListener {
    /**
     * Positions are 0-based: the first box is 0, the 25th is 24.
     */
    void onBoxClicked(int position);
}
