package steam.unreal.fashion.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stepmaster.funny.lifestyle.R;

@RunWith(RobolectricTestRunner.class)
public class CustomTabViewTest {

    @Test
    public void tappingATabSelectsItAloneAndTellsTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomTabView tabs = (CustomTabView) activity.getLayoutInflater().inflate(R.layout.ak, null).findViewById(R.id.bottom_tab);
        List<String> calls = new ArrayList<>();
        tabs.setOnTabCheckListener((view, position, from) -> calls.add(position + " " + from));
        tabs.setTag("wheel_from");

        tabs.mTabViews.get(1).performClick();

        assertEquals("[1 wheel_from]", calls.toString());
        assertEquals(1, tabs.getCurrentPosition());
        int selected = activity.getResources().getColor(R.color.gc);
        int normal = activity.getResources().getColor(R.color.fy);
        for (int i = 0; i < 3; i++) {
            TabItem item = tabs.mTabViews.get(i);
            TextView title = item.findViewById(R.id.tab_title);
            assertEquals(i == 1, item.isSelected());
            assertEquals(i == 1 ? selected : normal, title.getCurrentTextColor());
        }
        assertEquals(activity.getString(R.string.ch), ((TextView) tabs.mTabViews.get(1).findViewById(R.id.tab_title)).getText().toString());

        tabs.showTaskRedTips();
        assertEquals(View.VISIBLE, tabs.mTabViews.get(2).findViewById(R.id.tab_tips).getVisibility());
        tabs.hideTaskRedTips();
        assertFalse(tabs.mTabViews.get(2).findViewById(R.id.tab_tips).getVisibility() == View.VISIBLE);
    }
}
