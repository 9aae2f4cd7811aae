package unreal.fashion;

/** The ruler model asks its view to scroll the content by a distance in pixels. */
public interface ScrollOffsetCallback {
    /**
     * offset is in pixels and is relative to the current scroll position.
     */
    void scrollByOffset(int offset);
}
