/*
 * Checks how the native ad layout sizes its media view: the height cap is a third of the screen
 * height, and the media keeps its aspect ratio.
 */
package com.lorrabex.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stepmaster.funny.lifestyle.R;

@RunWith(RobolectricTestRunner.class)
public class CombinationAdLayoutTest {

    @Test
    public void mediaKeepsItsAspectAndIsCappedAtAThirdOfTheScreenHeight() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CombinationAdLayout layout = (CombinationAdLayout) LayoutInflater.from(activity).inflate(R.layout.ads_native, null);
        int cap = activity.getResources().getDisplayMetrics().heightPixels / 3;
        assertEquals(cap, layout.maxHeight);

        // With 300 px to fill, a 600 by 100 media scales by 300/600, giving 300 by 50.
        ViewGroup.LayoutParams wide = layout.computeMediaLayoutParams(layout.mediaView, 300, 600, 100);
        assertEquals(300, wide.width);
        assertEquals(50, wide.height);

        // A 100 by 1000 media at 300 px wide would be 3000 high, so the height stops at the cap
        // and the width shrinks by the same factor, to cap/1000*100.
        ViewGroup.LayoutParams tall = layout.computeMediaLayoutParams(layout.mediaView, 300, 100, 1000);
        assertEquals(cap, tall.height);
        assertEquals((int) (cap / 1000.0 * 100), tall.width);
    }
}
