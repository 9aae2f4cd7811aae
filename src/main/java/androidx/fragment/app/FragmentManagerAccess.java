package androidx.fragment.app;

/**
 * Reaches a FragmentManager internal that the page base needs, from the manager's own package (as Fragmentation's
 * helper of that package does): a page that loads its child pages while its view is being made has them make theirs.
 */
public final class FragmentManagerAccess {
    private FragmentManagerAccess() {
    }

    /** The child pages of a page whose view exists make their views now, not only after the page's onViewCreated. */
    public static void createViews(FragmentManager childManager) {
        // Only raises the state: a manager already at or past VIEW_CREATED is left alone, so
        // repeated calls change nothing.
        if (childManager.mCurState < Fragment.VIEW_CREATED) {
            childManager.dispatchViewCreated();
        }
    }
}
