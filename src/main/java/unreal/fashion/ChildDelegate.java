package unreal.fashion;

/** A page that can be put in a container beside others and shown or hidden as a tab (BaseFragment). */
public interface ChildDelegate {
    /**
     * True while this page is the tab being shown.
     */
    boolean isSupportVisible();
}
