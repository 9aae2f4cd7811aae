/*
 * Hosts a single ad's view stretched to fill the layout. setAd swaps in the view the ad supplies,
 * detaching it from any earlier parent first, and clearAd empties the layout; the bound ad stays
 * in a protected field for subclasses.
 */
package com.lorrabex.adc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unreal.fashion.AdInfo;

/** A layout that shows the view of the ad bound to it. */
public class BaseAdLayout extends FrameLayout {
    protected AdInfo ad;

    public BaseAdLayout(Context context) {
        super(context);
    }

    public BaseAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseAdLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseAdLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * isShown is true only while this view and every ancestor are VISIBLE and attached to a
     * window; it says nothing about whether the view is on screen.
     */
    public boolean isAdVisible() {
        return isShown();
    }

    /** Shows the ad's view in place of the one shown before. */
    public void setAd(AdInfo ad) {
        this.ad = ad;
        // Old views are removed even when the new ad is null or has no view, so setAd(null) leaves
        // the layout empty just as clearAd does.
        removeAllViews();
        View view = ad != null ? ad.getView() : null;
        if (view != null) {
            // A view can have only one parent, so addView would throw IllegalStateException if the
            // ad's view were still attached elsewhere.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void clearAd() {
        this.ad = null;
        removeAllViews();
    }
}
