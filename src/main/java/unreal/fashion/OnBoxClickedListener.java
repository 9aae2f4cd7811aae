package unreal.fashion;

/** Another name of {@link OnBoxClickListener}. */
public interface OnBoxClickedListener extends OnBoxClickListener {
}
