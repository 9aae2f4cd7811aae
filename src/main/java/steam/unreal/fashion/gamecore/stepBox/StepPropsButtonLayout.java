/*
 * Draws a badge over a step-prop button from the state kept in a shared prop store. The badge
 * shows a countdown while a stored end time lies ahead, a count of usable props, a stock marker,
 * or a default icon. After inflation it looks up its child views, works out the state from the
 * store and draws it. Drawing state 2 starts the countdown, whose end handler writes state 1 back
 * to the store, redraws, reports statistics and posts an update event. A separate pulse scales the
 * whole view and then shrinks and regrows the badge to refresh its number, and detaching stops
 * that pulse.
 */
package steam.unreal.fashion.gamecore.stepBox;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.iwgang.countdownview.CountdownView;

import org.greenrobot.eventbus.EventBus;

import steam.unreal.fashion.widget.ScanRadarView;

import stepmaster.funny.lifestyle.R;

import unreal.fashion.Clock;
import unreal.fashion.Logger;
import unreal.fashion.PropStatistics;
import unreal.fashion.PropsUpdatedEvent;
import unreal.fashion.StepPropStore;
import unreal.fashion.StringDecoder;

/**
 * 步数道具提示block
 */
public final class StepPropsButtonLayout extends ConstraintLayout {

    public final String TAG = StringDecoder.decrypt("CUdQFgMnPBw=");

    public AppCompatImageView stepProp;

    public AppCompatTextView rightIcon;

    public CountdownView countDownView;

    public ScanRadarView countDownProgress;

    public ConstraintLayout countDownLayout;

    /**
     * Pulse set built lazily by startPulseAnim; it is null before the first pulse and again after
     * stopPulseAnim.
     */
    public AnimatorSet scaleAnim;

    /**
     * 3 * 60 * 1000 = 180000 ms, so three minutes; it is both the length of a fresh countdown and
     * the full-circle reference for the sweep angle.
     */
    public final long countDownTime = 3 * 60 * 1000;


    public StepPropsButtonLayout(@NonNull Context context) {
        this(context, null, 0);
    }

    public StepPropsButtonLayout(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepPropsButtonLayout(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The children exist only after inflation, so every view field stays null until here, and
        // calling setUIState earlier would throw a NullPointerException.
        assignView();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPulseAnim();
    }

    private void assignView() {
        // Lookups go through getRootView, so these ids are found anywhere in the window's
        // hierarchy, not only among this layout's own children.
        stepProp = getRootView().findViewById(R.id.step_prop);
        rightIcon = getRootView().findViewById(androidx.loader.R.id.right_icon);
        countDownLayout = getRootView().findViewById(R.id.count_down_layout);
        countDownView = getRootView().findViewById(R.id.count_down_view);
        countDownProgress = getRootView().findViewById(R.id.count_down_progress);
        //初始化的时候从持久化中 获取状态 如果没有在倒计时  就还原成-->1
        final int currentState = getCurrentState();
        if (currentState != 2) {
            StepPropStore.INSTANCE.setPropState(1);
        }
        setUIState(currentState, false);
    }


    // 状态 -> 2 倒计时中  1-> 有可使用的步数  0-> 有库存  3->其他
    public int getCurrentState() {
        // The order of the checks sets the priority: an active countdown beats a usable count, and
        // a count beats stock; e.g. an end time 10 s ahead with count 5 still gives 2.
        if (StepPropStore.INSTANCE.getEndTime() - Clock.now() > 0) {
            return 2;
        } else if (StepPropStore.INSTANCE.getCount() > 0) {
            return 1;
        } else if (StepPropStore.INSTANCE.getStock() > 0) {
            return 0;
        } else {
            return 3;
        }
    }

    public void setCountDownTime() {
        final long remainingMillis = StepPropStore.INSTANCE.getEndTime() - Clock.now();
        // A past end time starts a fresh 180000 ms countdown and saves now + 180000 as the new end
        // time, while 0 or more resumes from what is left; e.g. 45000 ms left starts the view at
        // 45000.
        if (remainingMillis < 0) {
            Logger.d(TAG, StringDecoder.decrypt("v4+1g/TetuyzqI2FvKSD"));
            countDownView.start(countDownTime);
            StepPropStore.INSTANCE.setEndTime(Clock.now() + countDownTime);
        } else {
            Logger.d(TAG, StringDecoder.decrypt("vLKXg/fYtuyzqI2FvKSD"));
            countDownView.start(remainingMillis);
        }
        countDownProgress.setVisibility(VISIBLE);
        // Each call replaces both listeners on the view, so repeated calls do not stack handlers.
        countDownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(final CountdownView cv) {
                countDownProgress.setVisibility(View.GONE);
                countDownLayout.setVisibility(View.GONE);
                // Once the end time has passed, getCurrentState can only return 1, 0 or 3, chosen
                // by the stored count and stock, so the redraw never restarts the countdown.
                StepPropStore.INSTANCE.setPropState(1);
                setUIState(getCurrentState(), false);
                PropStatistics.INSTANCE.track(getStatisticPropState());
                EventBus.getDefault().post(new PropsUpdatedEvent());
            }
        });
        // Fires every 1000 ms; e.g. 90000 ms left gives 90000 / 180000 * 360 = 180 degrees, and a
        // resumed countdown starts below 360.
        countDownView.setOnCountdownIntervalListener(1000, new CountdownView.OnCountdownIntervalListener() {
            @Override
            public void onInterval(final CountdownView cv, final long remainTime) {
                // 按剩余时间占总时长的比例更新扫描角度
                countDownProgress.setSweepAngle((int) (remainTime / (double) countDownTime * 360));
            }
        });
    }

    public String getStatisticPropState() {
        String state = PropStatistics.PROP_STATE_NONE;
        // State 3 and any other code fall to the default and report PROP_STATE_NONE.
        switch (getCurrentState()) {
            case (0):
                state = PropStatistics.PROP_STATE_IN_STOCK;
                break;
            case (1):
                state = PropStatistics.PROP_STATE_AVAILABLE;
                break;
            case (2):
                state = PropStatistics.PROP_STATE_COUNTING_DOWN;
                break;
            default:
                break;
        }
        return state;
    }

    /**
     * Stops only the view and hides the radar; the stored end time stays, so a later setUIState(2)
     * resumes from the store.
     */
    public void stopCountDownView() {
        countDownView.stop();
        countDownProgress.setVisibility(View.GONE);
    }

    //0 右上角图标无数字 1 右上角显示步数 2 显示倒计时 其他 只显示默认图标
    public void setUIState(final int state, boolean isUseProp) {
        switch (state) {
            case (0):
                rightIcon.setVisibility(VISIBLE);
                countDownLayout.setVisibility(GONE);
                stepProp.setBackground(getResources().getDrawable(R.drawable.gr));
                rightIcon.setBackgroundResource(R.drawable.gs);
                rightIcon.setText(null);
                break;
            case (1):
                rightIcon.setVisibility(VISIBLE);
                countDownLayout.setVisibility(GONE);
                stepProp.setBackground(getResources().getDrawable(R.drawable.gr));
                rightIcon.setBackgroundResource(R.drawable.gp);
                // With isUseProp set, the badge shows one less than the stored count; e.g. a
                // stored 4 shows 3.
                if (isUseProp) {
                    rightIcon.setText(String.valueOf(StepPropStore.INSTANCE.getCount() - 1));
                } else {
                    rightIcon.setText(String.valueOf(StepPropStore.INSTANCE.getCount()));
                }
                break;
            case (2):
                rightIcon.setVisibility(GONE);
                countDownLayout.setVisibility(VISIBLE);
                stepProp.setBackground(getResources().getDrawable(R.drawable.gr));
                setCountDownTime();
                break;
            // Only the background changes here, so the badge and countdown layout keep whatever
            // visibility an earlier state gave them.
            default:
                stepProp.setBackground(getResources().getDrawable(R.drawable.gq));
                break;
        }

    }

    public void startPulseAnim() {
        if (scaleAnim == null) {
            scaleAnim = initAnimScaleSet();
        }
        // A pulse already running turns the call into a no-op, so overlapping calls cannot restart
        // the set midway.
        if (scaleAnim.isRunning()) {
            return;
        }
        // The finished pulse's listener goes, so each pulse chains the badge steps once.
        scaleAnim.removeAllListeners();
        scaleAnim.start();
        // The listener is added after start, which still works because the end callback only fires
        // after the set's duration.
        scaleAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);
                Logger.d(StringDecoder.decrypt("O11cC3MmJw1TNA0KdA=="));
                // The badge shrinks to 0.2, its text is set from the current stored count while it
                // is smallest, and then it grows back to full size, 300 ms for each step.
                AnimatorSet scaleAnim = initBadgeShrinkAnim();
                scaleAnim.start();
                scaleAnim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(final Animator animation) {
                        super.onAnimationEnd(animation);
                        rightIcon.setText(String.valueOf(StepPropStore.INSTANCE.getCount()));
                        AnimatorSet scaleAnim = initBadgeGrowAnim();
                        scaleAnim.start();
                    }
                });
            }
        });
    }


    /**
     * Each axis goes 1 → 1.2 → 1 in 500 ms; the repeat count that takes effect is 2, so each axis
     * plays three cycles, about 1.5 s in all.
     */
    public AnimatorSet initAnimScaleSet() {
        ObjectAnimator scalex = ObjectAnimator.ofFloat(this, StringDecoder.decrypt("KVBUCjYN"), 1f, 1.2f, 1f);
        scalex.setRepeatCount(3);
        scalex.setRepeatCount(2);
        ObjectAnimator scaley = ObjectAnimator.ofFloat(this, StringDecoder.decrypt("KVBUCjYM"), 1f, 1.2f, 1f);
        scaley.setRepeatCount(3);
        scaley.setRepeatCount(2);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.playTogether(scalex, scaley);
        return animatorSet;
    }

    /**
     * Shrinks the badge from full size to 0.2 on both axes over 300 ms.
     */
    public AnimatorSet initBadgeShrinkAnim() {
        ObjectAnimator scalex = ObjectAnimator.ofFloat(rightIcon, StringDecoder.decrypt("KVBUCjYN"), 1f, 0.2f);
        ObjectAnimator scaley = ObjectAnimator.ofFloat(rightIcon, StringDecoder.decrypt("KVBUCjYM"), 1f, 0.2f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(300);
        animatorSet.playTogether(scalex, scaley);
        return animatorSet;
    }

    /**
     * Grows the badge from 0.2 back to full size on both axes over 300 ms, undoing the shrink
     * step.
     */
    public AnimatorSet initBadgeGrowAnim() {
        ObjectAnimator scalex = ObjectAnimator.ofFloat(rightIcon, StringDecoder.decrypt("KVBUCjYN"), 0.2f, 1f);
        ObjectAnimator scaley = ObjectAnimator.ofFloat(rightIcon, StringDecoder.decrypt("KVBUCjYM"), 0.2f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(300);
        animatorSet.playTogether(scalex, scaley);
        return animatorSet;
    }

    /**
     * Called on detach so a running pulse does not outlive the window and chains no badge steps
     * after it; clearing the field makes the next startPulseAnim build a fresh set.
     */
    public void stopPulseAnim() {
        if (scaleAnim == null) {
            return;
        }
        if (scaleAnim.isRunning()) {
            // Listeners go before end() because end() fires onAnimationEnd, which would otherwise
            // start the badge shrink after detach.
            scaleAnim.removeAllListeners();
            scaleAnim.end();
        }
        scaleAnim = null;
    }
}
