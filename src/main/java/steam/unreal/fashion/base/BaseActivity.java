/*
 * Builds a full-screen FrameLayout with a fixed id as the content and adds the root page into it
 * on a fresh start. The back key is offered to visible pages, children before parents; only when
 * none uses it does the activity pop its own back stack or finish.
 */
package steam.unreal.fashion.base;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/** Hosts the page stack: the root page from setRootDelegate() in a full-screen container; the back key goes to the pages. */
public abstract class BaseActivity extends FragmentActivity {

    public abstract BaseFragment setRootDelegate();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(stepmaster.funny.lifestyle.R.id.delegate_container);
        setContentView(container);
        // setRootDelegate runs on every creation, but its page is added only on a fresh start;
        // after recreation the fragment manager restores the earlier pages and this instance is
        // not added.
        BaseFragment root = setRootDelegate();
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(stepmaster.funny.lifestyle.R.id.delegate_container, root).commit();
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        if (dispatchBack(fm)) {
            return;
        }
        // No page used the key: one entry of the activity's back stack is popped, or the activity
        // finishes when the stack is empty.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            finish();
        }
    }

    /** Offers the back key to the deepest visible page first, then to its parents. */
    private static boolean dispatchBack(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        // Walks from the last added fragment backwards; the first visible BaseFragment found gets
        // the key, after its own children, and no other sibling is tried.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof BaseFragment && ((BaseFragment) fragment).isSupportVisible()) {
                if (dispatchBack(fragment.getChildFragmentManager())) {
                    return true;
                }
                return ((BaseFragment) fragment).onBackPressedSupport();
            }
        }
        return false;
    }
}
