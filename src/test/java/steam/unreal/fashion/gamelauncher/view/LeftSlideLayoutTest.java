/*
 * Inflates the drawer menu in a bare activity and checks which rows are visible, and that each
 * switch row flips a stored setting and its own right icon. A second inflation shows that a new
 * drawer reads the stored values when it is created. The three settings turned off by the first
 * pass show the h9 icon there, and one click turns each back on.
 */
package steam.unreal.fashion.gamelauncher.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stepmaster.funny.lifestyle.R;
import unreal.fashion.AnalyticsTracker;
import unreal.fashion.GameCounters;
import unreal.fashion.SwitchSetting;
import unreal.fashion.VibrationSettings;

/** The main page's drawer menu. */
@RunWith(RobolectricTestRunner.class)
public class LeftSlideLayoutTest {

    /**
     * The layout is set as the activity's content, so the drawer is the single child of the
     * content frame.
     */
    private static LeftSlideLayout openDrawer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.left_slide_layout);
        return (LeftSlideLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Reads which drawable resource the row's right button background was built from, so icons can
     * be compared by resource id.
     */
    private static int rightIcon(LeftSlideMenuItem row) {
        return shadowOf(row.menuRightBtn.getBackground()).getCreatedFromResId();
    }

    @Test
    public void switchRowsFlipTheirStoredSettingAndShowIt() {
        LeftSlideLayout drawer = openDrawer();
        assertEquals(View.VISIBLE, drawer.cashOutMenu.getVisibility());
        assertEquals(View.GONE, drawer.addRewardDialog.getVisibility());
        // Rows and settings are paired by index: sound, vibration, notifications. Each row starts
        // with the h_ icon, and one click leaves its setting off and shows h9.
        LeftSlideMenuItem[] rows = {drawer.soundSwitchMenu, drawer.vibrationSwitchMenu, drawer.pushNotificationMenu};
        SwitchSetting[] settings = {AnalyticsTracker.sound, VibrationSettings.state, GameCounters.notifications};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(R.drawable.h_, rightIcon(rows[i]));
            rows[i].performClick();
            assertFalse(settings[i].isOn());
            assertEquals(R.drawable.h9, rightIcon(rows[i]));
        }

        // A fresh drawer built from the same stored settings must start from the off state left by
        // the loop above.
        LeftSlideLayout reopened = openDrawer();
        LeftSlideMenuItem[] again = {reopened.soundSwitchMenu, reopened.vibrationSwitchMenu, reopened.pushNotificationMenu};
        for (int i = 0; i < again.length; i++) {
            assertEquals(R.drawable.h9, rightIcon(again[i]));
            again[i].performClick();
            assertTrue(settings[i].isOn());
            assertEquals(R.drawable.h_, rightIcon(again[i]));
        }
        assertEquals(reopened.getResources().getString(R.string.fi), reopened.soundSwitchMenu.menuText.getText().toString());
    }
}
