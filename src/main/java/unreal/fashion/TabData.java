package unreal.fashion;

/** One bottom tab: icon when selected / not selected, title colour when selected / not selected, title. */
public final class TabData {
    public final int selectedIcon;
    public final int normalIcon;
    public final int selectedColor;
    public final int normalColor;
    /**
     * All five are plain ints kept as given; none can change after construction.
     */
    public final int title;

    public TabData(int selectedIcon, int normalIcon, int selectedColor, int normalColor, int title) {
        this.selectedIcon = selectedIcon;
        this.normalIcon = normalIcon;
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
        this.title = title;
    }
}
