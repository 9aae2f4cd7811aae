package unreal.fashion;

/**
 * The page the app was asked to open (from a notification or a launcher shortcut): the value
 * {@link GameCounters#getNotifyType()} keeps; 0 none, 2/20 a scratch card.
 */
public final class NavigationState {
    public static final NavigationState INSTANCE = new NavigationState();

    private NavigationState() {
    }

    public int getState() {
        // The last tapped notification id kept by GameCounters; it stays until it is overwritten.
        return GameCounters.INSTANCE.getNotifyType();
    }
}
