package steam.unreal.fashion.gamecore.reward.coin.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import stepmaster.funny.lifestyle.R;

import unreal.fashion.StringDecoder;

/**
 * 星星闪现动画控件
 **/
public final class StarFlashLayout extends ConstraintLayout {

    public AppCompatImageView mStar1;
    public AppCompatImageView mStar2;
    public AppCompatImageView mStar3;
    public AppCompatImageView mStar4;
    public AppCompatImageView mStar5;
    public AppCompatImageView mStar6;
    public AppCompatImageView mStar7;
    public AppCompatImageView mStar8;
    public AppCompatImageView mStar9;
    public AnimatorSet mStarSet;
    public ObjectAnimator mStartAnim;
    public ObjectAnimator mEndAnim;


    public StarFlashLayout(@NonNull Context context) {
        this(context,null);
    }

    public StarFlashLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public StarFlashLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 赋值给成员变量
     */
    private void assignViews() {

        View view = this.findViewById(R.id.star1);
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decrypt(""));
        this.mStar1 = (AppCompatImageView)view;
        view = this.findViewById(R.id.star2);
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decrypt(""));
        this.mStar2 = (AppCompatImageView)view;
        view = this.findViewById(R.id.star3);
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decrypt(""));
        this.mStar3 = (AppCompatImageView)view;
        view = this.findViewById(R.id.star4);
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decrypt(""));
        this.mStar4 = (AppCompatImageView)view;
        view = this.findViewById(R.id.star5);
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decrypt(""));
        this.mStar5 = (AppCompatImageView)view;
        view = this.findViewById(R.id.star6);
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decrypt(""));
        this.mStar6 = (AppCompatImageView)view;
        view = this.findViewById(R.id.star7);
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decrypt(""));
        this.mStar7 = (AppCompatImageView)view;
        view = this.findViewById(R.id.star8);
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decrypt(""));
        this.mStar8 = (AppCompatImageView)view;
        view = this.findViewById(R.id.star9);
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decrypt(""));
        this.mStar9 = (AppCompatImageView)view;
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, View.ALPHA, new float[]{1.0F});
        Intrinsics.checkNotNullExpressionValue(animator, StringDecoder.decrypt(""));
        this.mStartAnim = animator;
        ObjectAnimator anim = this.mStartAnim;
        if (anim == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }

        anim.setInterpolator(new LinearInterpolator());
        anim = this.mStartAnim;
        if (anim == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }

        anim.setDuration(500L);
        animator = ObjectAnimator.ofFloat(this, View.ALPHA, new float[]{0.0F});
        Intrinsics.checkNotNullExpressionValue(animator, StringDecoder.decrypt(""));
        this.mEndAnim = animator;
        anim = this.mEndAnim;
        if (anim == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }

        anim.setInterpolator(new LinearInterpolator());
        anim = this.mEndAnim;
        if (anim == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }

        anim.setDuration(200L);

    }

    private AnimatorSet createFlashAnim(View view,long delay) {
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat( view, View.ALPHA, new float[]{0.0F, 1.0F, 1.0F, 0.0F});
        Intrinsics.checkNotNullExpressionValue(alphaAnimator, StringDecoder.decrypt(""));
        alphaAnimator.setDuration(750L);
        alphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        alphaAnimator.setRepeatMode(ObjectAnimator.RESTART);
        AnimatorSet scaleAni = scaleSet(view, 0.0F, 0.0F, 1.0F, 1.0F, 750L);
        AnimatorSet flashAniSet = new AnimatorSet();
        flashAniSet.playTogether(alphaAnimator, scaleAni);
        flashAniSet.setStartDelay(delay);

        return flashAniSet;
    }

    /**
     * 获取到缩放的集合动画
     */
    private AnimatorSet scaleSet(View view, float startScaleX, float startScaleY, float endScaleX, float endScaleY, long duration) {
        ObjectAnimator scaleXAni = ObjectAnimator.ofFloat(view, View.SCALE_X,new float[]{startScaleX,endScaleX});
        ObjectAnimator scaleYAni = ObjectAnimator.ofFloat(view, View.SCALE_Y,new float[]{startScaleY,endScaleY});
        Intrinsics.checkNotNullExpressionValue(scaleXAni, StringDecoder.decrypt(""));
        scaleXAni.setRepeatCount(ObjectAnimator.INFINITE);
        scaleXAni.setRepeatMode(ObjectAnimator.RESTART);
        Intrinsics.checkNotNullExpressionValue(scaleYAni, StringDecoder.decrypt(""));
        scaleYAni.setRepeatCount(ObjectAnimator.INFINITE);
        scaleYAni.setRepeatMode(ObjectAnimator.RESTART);
        AnimatorSet scaleAniSet = new AnimatorSet();
        scaleAniSet.setDuration(duration);
        scaleAniSet.playTogether(scaleXAni, scaleYAni);
        return scaleAniSet;
    }

    /**
     * 星星闪现几个动画
     */
    public final void starFlashAnim() {
        /**
         * 开始星星的淡入动画
         */
        ObjectAnimator startAnim = this.mStartAnim;
        if (startAnim == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }

        startAnim.start();
        AnimatorSet starSet = this.mStarSet;
        if (starSet != null) {
            starSet.start();
        }
    }

    /**
     *  取消星星的闪烁动画
     */
    public final void cancelFlashAnim() {
        ObjectAnimator endAnim = this.mEndAnim;
        if (endAnim == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }

        endAnim.removeAllListeners();
        endAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                AnimatorSet starSet = StarFlashLayout.this.mStarSet;
                if (starSet != null) {
                    starSet.cancel();
                }

            }
        });
        endAnim = this.mEndAnim;
        if (endAnim == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }

        endAnim.start();
    }

    /**
     * 取消全部动画
     */
    public final void cancelAll() {
        AnimatorSet starSet = this.mStarSet;
        if (starSet != null) {
            starSet.cancel();
        }

        ObjectAnimator startAnim = this.mStartAnim;
        if (startAnim == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }

        startAnim.cancel();
        startAnim = this.mEndAnim;
        if (startAnim == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }

        startAnim.cancel();
        startAnim = this.mStartAnim;
        if (startAnim == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }

        startAnim.removeAllListeners();
        startAnim = this.mEndAnim;
        if (startAnim == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }

        startAnim.removeAllListeners();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.assignViews();
        this.mStarSet = new AnimatorSet();
        AnimatorSet starSet = this.mStarSet;
        if (starSet != null) {
            Animator[] animators = new Animator[9];
            AppCompatImageView starIv = this.mStar1;
            if (starIv == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                throw null;
            }

            animators[0] = this.createFlashAnim(starIv, 0L);
            starIv = this.mStar2;
            if (starIv == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                throw null;
            }

            animators[1] = this.createFlashAnim(starIv, 167L);
            starIv = this.mStar3;
            if (starIv == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                throw null;
            }

            animators[2] = this.createFlashAnim(starIv, 458L);
            starIv = this.mStar9;
            if (starIv == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                throw null;
            }

            animators[3] = this.createFlashAnim(starIv, 250L);
            starIv = this.mStar5;
            if (starIv == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                throw null;
            }

            animators[4] = this.createFlashAnim(starIv, 333L);
            starIv = this.mStar7;
            if (starIv == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                throw null;
            }

            animators[5] = this.createFlashAnim(starIv, 0L);
            starIv = this.mStar8;
            if (starIv == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                throw null;
            }

            animators[6] = this.createFlashAnim(starIv, 167L);
            starIv = this.mStar6;
            if (starIv == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                throw null;
            }

            animators[7] = this.createFlashAnim(starIv, 417L);
            starIv = this.mStar4;
            if (starIv == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                throw null;
            }

            animators[8] = this.createFlashAnim(starIv, 0L);
            starSet.playTogether(animators);
        }
    }
}
