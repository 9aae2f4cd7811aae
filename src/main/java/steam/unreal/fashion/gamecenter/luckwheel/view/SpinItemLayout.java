/*
 * Fills one wheel slot from a SpinMeta. setData shows the unselected background and the prize
 * text; selectAnim swaps in the selected background, blinks the slot, and posts the finish event
 * when the blink ends. Backgrounds are given as drawable names and resolved at run time.
 */
package steam.unreal.fashion.gamecenter.luckwheel.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import org.greenrobot.eventbus.EventBus;

import steam.unreal.fashion.gamecenter.meta.bean.SpinMeta;

import stepmaster.funny.lifestyle.R;

import unreal.fashion.SpinFinishEvent;

/** One slot of the wheel (layout cw): its background image and its prize; highlighted when the wheel stops on it. */
public final class SpinItemLayout extends FrameLayout {
    private AppCompatImageView mBg;
    private AppCompatTextView mValue;

    public SpinItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // The child views exist only after inflation, so setData and selectAnim must not be called
        // before this has run.
        super.onFinishInflate();
        mBg = findViewById(R.id.spin_item_bg);
        mValue = findViewById(R.id.spin_item_value);
    }

    public void setData(SpinMeta meta) {
        setAlpha(1f);
        mBg.setImageResource(drawable(meta.getUnselectBg()));
        // Type 1 shows the prize as a whole number, e.g. 2.0 as "2"; any other type shows "$"
        // followed by the prize's string form.
        mValue.setText(meta.getType() == 1 ? String.valueOf(meta.getBigPrize().intValue()) : "$" + meta.getBigPrize());
    }

    /** Highlights the won slot, then posts SpinFinishEvent so its prize is granted. */
    public void selectAnim(final SpinMeta meta) {
        mBg.setImageResource(drawable(meta.getSelectBg()));
        // Alpha goes from 1 to 0.3 and back over 200 ms, repeated twice more: three blinks over
        // 600 ms, ending fully opaque before the event is posted.
        ObjectAnimator blink = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.3f, 1f);
        blink.setDuration(200L);
        blink.setRepeatCount(2);
        blink.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                EventBus.getDefault().post(new SpinFinishEvent(meta));
            }
        });
        blink.start();
    }

    private int drawable(String name) {
        // Looks the name up as a drawable in this app's package; getIdentifier returns 0 when no
        // such drawable exists.
        return getResources().getIdentifier(name, "drawable", getContext().getPackageName());
    }
}
