package steam.unreal.fashion.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerAccess;
import androidx.fragment.app.FragmentTransaction;

import unreal.fashion.ChildDelegate;
import unreal.fashion.PageTimer;

/**
 * A page in the style of Fragmentation's SupportFragment: inflates setLayout(), then assignView and onBindView;
 * tells when it becomes visible or invisible as a page or as a tab; opens and closes pages on the stack.
 */
public abstract class BaseFragment extends Fragment implements ChildDelegate {
    private boolean supportVisible;
    private boolean firstVisible = true;
    private Bundle savedState;
    private PageTimer pageTimer;
    private FragmentActivity proxyActivity;

    public abstract Object setLayout();

    public abstract void assignView(View view);

    public abstract void onBindView(Bundle savedInstanceState, View view);

    public PageTimer createPageTimer() {
        return null;
    }

    public PageTimer getPageTimer() {
        return pageTimer;
    }

    public void setPageTimer(PageTimer pageTimer) {
        this.pageTimer = pageTimer;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept so getProxyActivity still answers after detach, when getActivity() returns null.
        proxyActivity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept for onLazyInitView, which runs later, at the first visible moment.
        savedState = savedInstanceState;
        // setLayout() must return a layout resource id as an Integer; any other type throws
        // ClassCastException here.
        View view = inflater.inflate((Integer) setLayout(), container, false);
        assignView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onBindView(savedInstanceState, view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden page, or one whose parent page is not visible, stays invisible on resume; the
        // parent passes visibility down later.
        if (!supportVisible && !isHidden() && isParentVisible()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (supportVisible) {
            dispatchSupportVisible(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding or showing before resume or after pause changes nothing here; onResume decides
        // then.
        if (isResumed()) {
            dispatchSupportVisible(!hidden);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pageTimer != null) {
            pageTimer.stop();
        }
    }

    private boolean isParentVisible() {
        Fragment parent = getParentFragment();
        return !(parent instanceof BaseFragment) || ((BaseFragment) parent).isSupportVisible();
    }

    private void dispatchSupportVisible(boolean visible) {
        // A child never turns visible under an invisible parent.
        if (visible && !isParentVisible()) {
            return;
        }
        // Repeated calls with the same value are ignored, so the callbacks and the timer see each
        // change once.
        if (supportVisible == visible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            // The first visible moment creates and starts the timer; later ones resume it. If
            // createPageTimer returns null, it is asked again next time.
            if (pageTimer == null) {
                pageTimer = createPageTimer();
                if (pageTimer != null) {
                    pageTimer.start();
                }
            } else {
                pageTimer.resume();
            }
            onSupportVisible();
            // Runs once, after onSupportVisible, with the state saved in onCreateView.
            if (firstVisible) {
                firstVisible = false;
                onLazyInitView(savedState);
            }
            // Children turn visible after this page, and below they turn invisible before it.
            dispatchChildren(true);
        } else {
            dispatchChildren(false);
            if (pageTimer != null) {
                pageTimer.pause();
            }
            onSupportInvisible();
        }
    }

    private void dispatchChildren(boolean visible) {
        if (!isAdded()) {
            return;
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            // Only resumed, shown children follow; the rest catch up in their own onResume or
            // onHiddenChanged.
            if (child instanceof BaseFragment && !child.isHidden() && child.isResumed()) {
                ((BaseFragment) child).dispatchSupportVisible(visible);
            }
        }
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public void onLazyInitView(Bundle savedInstanceState) {
    }

    @Override
    public boolean isSupportVisible() {
        return supportVisible;
    }

    /** Back key; return true when this page used it. */
    public boolean onBackPressedSupport() {
        return false;
    }

    /** The activity this page was attached to, kept after the page has left it. */
    public BaseActivity getProxyActivity() {
        return (BaseActivity) proxyActivity;
    }

    public BaseFragment getParentDelegate() {
        return (BaseFragment) getParentFragment();
    }

    /** Opens a page over this one; back or pop() returns here. */
    public void start(BaseFragment to) {
        // The new page goes into this page's container and this one is hidden, not removed, so
        // popping the back stack shows it again.
        getParentFragmentManager().beginTransaction()
                .add(getId(), to)
                .hide(this)
                .addToBackStack(null)
                .commit();
    }

    /** Opens a page in place of this one. */
    public void startWithPop(BaseFragment to) {
        // Not added to the back stack, so back does not return to this page.
        getParentFragmentManager().beginTransaction()
                .remove(this)
                .add(getId(), to)
                .commit();
    }

    /** Closes the top page of this page's stack. */
    public void pop() {
        getParentFragmentManager().popBackStack();
    }

    /**
     * Adds the pages into the container of this page's view at once, showing the one at showPosition: their views
     * exist when this returns, and a showHideFragment that follows finds them.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, ChildDelegate... children) {
        // Without this, children committed while this page's view is being made would get their
        // views only after onViewCreated.
        FragmentManagerAccess.createViews(getChildFragmentManager());
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < children.length; i++) {
            Fragment child = (Fragment) children[i];
            transaction.add(containerId, child);
            // A showPosition outside the range hides every page.
            if (i != showPosition) {
                transaction.hide(child);
            }
        }
        // commitNow, not commit, so the pages are in the manager when this returns.
        transaction.commitNow();
    }

    /** Shows one of the pages loaded by loadMultipleRootFragment and hides the others. */
    public void showHideFragment(ChildDelegate show) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : fm.getFragments()) {
            // Hides every other shown page, not only the last one shown. show must already be in
            // this manager.
            if (fragment != show && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        transaction.show((Fragment) show).commit();
    }
}
