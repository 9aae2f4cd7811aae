/*
 * Checks with Robolectric that a RecyclerView backed by a ScratchListAdapter created with a null
 * card list shows no rows after a fixed 480 by 800 measure and layout.
 */
package steam.unreal.fashion.gamecenter.scratch.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScratchListAdapterTest {

    @Test
    public void noCardListShowsNoRows() {
        Application app = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(new ScratchListAdapter(app, null));
        // The list is never attached to a window, so measure and layout are called by hand;
        // without them no child views would be created at all, and the assertion would prove
        // nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(0, list.getChildCount());
    }
}
