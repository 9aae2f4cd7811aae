package unreal.fashion;

/** The step strip settled on a box (its label). StepProgressView calls it as onSelected. */
public interface OnScrollSelectedListener {
    void onScrollSelected(String text);

    default void onSelected(String text) {
        onScrollSelected(text);
    }
}
