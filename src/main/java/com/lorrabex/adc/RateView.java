/*
 * An ImageView that spins without end. The constructor builds one linear RotateAnimation from 0 to
 * 360 degrees about the view's center, repeating infinitely, and starts it. setVisibility restarts
 * the spin when the view becomes visible and clears it otherwise. Detaching clears the spin, and
 * attaching reapplies the current visibility to restart it.
 */
package com.lorrabex.adc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * 加载旋转动画
 */

public class RateView extends ImageView {

    public int duration = 1000;
    public Animation rotateAnimation;

    public RateView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initAnimation();
    }

    public final void initAnimation() {
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(duration);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setFillAfter(true);
        startAnimation(rotateAnimation);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reapplies the current visibility so a spin cleared by detaching starts again after
        // reattaching.
        setVisibility(getVisibility());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearAnimation();
    }

    /**
     * Changes the stored animation rather than creating a new one; rotateAnimation is never null
     * here because the constructor builds it.
     */
    public void setDuration(int duration) {
        this.duration = duration;
        rotateAnimation.setDuration(this.duration);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Clearing first means a VISIBLE call restarts the spin from 0 degrees, and any other
        // value leaves the image still.
        clearAnimation();
        if (visibility == VISIBLE) {
            startAnimation(rotateAnimation);
        }
    }
}
