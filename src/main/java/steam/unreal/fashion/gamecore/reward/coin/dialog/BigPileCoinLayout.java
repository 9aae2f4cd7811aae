package steam.unreal.fashion.gamecore.reward.coin.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import steam.unreal.fashion.widget.StrokeTextView;

import stepmaster.funny.lifestyle.R;

import unreal.fashion.CoinFormatter;
import unreal.fashion.StringCipher;

public final class BigPileCoinLayout extends ConstraintLayout {
    public AppCompatImageView mBigCoinLightIv;
    public AppCompatImageView mBigPileIcon;
    public StrokeTextView mBottomCoinValue;
    public StarFlashLayout mStarFlashLayout;
    public AnimatorSet allSet;
    public AnimatorSet rotateAllSet;

    private final void setDefaultAnimValue() {
        TextView mBottomCoinValue = this.mBottomCoinValue;
        if (mBottomCoinValue != null) {
            mBottomCoinValue.measure(0, 0);
            TextView mBottomCoinValue2 = this.mBottomCoinValue;
            if (mBottomCoinValue2 != null) {
                mBottomCoinValue2.setText(StringCipher.decrypt(""));
                setScaleX(0.0f);
                setScaleY(0.0f);
                setAlpha(0.0f);
                setTranslationX(-getResources().getDimension(R.dimen.o_));
                rotateAnim();
                StarFlashLayout mStarFlashLayout = this.mStarFlashLayout;
                if (mStarFlashLayout != null) {
                    mStarFlashLayout.starFlashAnim();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decrypt(""));
            throw null;
        }
      }
      Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decrypt(""));
      throw null;
    }
    Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decrypt(""));
    throw null;
  }

    private final void rotateAnim() {
        AppCompatImageView appCompatImageView = this.mBigCoinLightIv;
        if (appCompatImageView != null) {
            ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(appCompatImageView, StringCipher.decrypt(""), new float[]{360.0f});
            Intrinsics.checkNotNullExpressionValue(rotateAnimator, StringCipher.decrypt(""));
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
            rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            rotateAnimator.setDuration(30000L);
            AppCompatImageView appCompatImageView2 = this.mBigCoinLightIv;
            if (appCompatImageView2 != null) {
                ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(appCompatImageView2, View.ALPHA, new float[]{0.0f, 1.0f});
                Intrinsics.checkNotNullExpressionValue(alphaAnimator, StringCipher.decrypt(""));
                alphaAnimator.setDuration(84L);
                AppCompatImageView appCompatImageView3 = this.mBigCoinLightIv;
                if (appCompatImageView3 != null) {
                    ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(appCompatImageView3, View.SCALE_X, new float[]{0.0f, 1.0f});
                    AppCompatImageView appCompatImageView4 = this.mBigCoinLightIv;
                    if (appCompatImageView4 != null) {
                        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(appCompatImageView4, View.SCALE_Y, new float[]{0.0f, 1.0f});
                        AnimatorSet scaleSet = new AnimatorSet();
                        scaleSet.playTogether(new Animator[]{scaleXAnimator, scaleYAnimator});
                        scaleSet.setDuration(208L);
                        this.rotateAllSet = new AnimatorSet();
                        AnimatorSet animatorSet = this.rotateAllSet;
                        if (animatorSet != null) {
                            animatorSet.playTogether(new Animator[]{alphaAnimator, scaleSet, rotateAnimator});
                        }
                        AnimatorSet animatorSet2 = this.rotateAllSet;
                        if (animatorSet2 != null) {
                            animatorSet2.start();
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decrypt(""));
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decrypt(""));
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decrypt(""));
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decrypt(""));
        throw null;
    }

    public BigPileCoinLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    public BigPileCoinLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    private final void assignViews() {
        View lightView = findViewById(R.id.big_coin_light_iv);
        Intrinsics.checkNotNullExpressionValue(lightView, StringCipher.decrypt(""));
        this.mBigCoinLightIv = (AppCompatImageView) lightView;
        View pileIconView = findViewById(R.id.big_pile_icon);
        Intrinsics.checkNotNullExpressionValue(pileIconView, StringCipher.decrypt(""));
        this.mBigPileIcon = (AppCompatImageView) pileIconView;
        View coinValueView = findViewById(R.id.bottom_coin_value);
        Intrinsics.checkNotNullExpressionValue(coinValueView, StringCipher.decrypt(""));
        this.mBottomCoinValue = (StrokeTextView) coinValueView;
        View starFlashView = findViewById(R.id.star_flash_layout);
        Intrinsics.checkNotNullExpressionValue(starFlashView, StringCipher.decrypt(""));
        this.mStarFlashLayout = (StarFlashLayout) starFlashView;
    }

    // Bits 2 and 4 of the mask select the default attribute set and style.
    public BigPileCoinLayout(Context context, AttributeSet attributeSet, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyle);
    }

    @Override
    public void onDetachedFromWindow() {

        super.onDetachedFromWindow();
        AnimatorSet animatorSet = this.rotateAllSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        StarFlashLayout starFlashLayout = this.mStarFlashLayout;
        if (starFlashLayout != null) {
            starFlashLayout.cancelAll();
            AnimatorSet animatorSet2 = this.allSet;
            if (animatorSet2 != null) {
                animatorSet2.cancel();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decrypt(""));
            throw null;
        }
    }

    @Override
    public void onFinishInflate() {

        super.onFinishInflate();
        assignViews();
        setDefaultAnimValue();
    }

    public final void startAnim() {
        ObjectAnimator enterAlphaAnim = ObjectAnimator.ofFloat(this, View.ALPHA, 0.0f, 0.25f);
        ObjectAnimator enterScaleXAnim = ObjectAnimator.ofFloat(this, View.SCALE_X, 0.0f, 1.35f);
        ObjectAnimator enterScaleYAnim = ObjectAnimator.ofFloat(this, View.SCALE_Y, 0.0f, 1.35f);
        AnimatorSet enterAnimatorSet = new AnimatorSet();
        enterAnimatorSet.playTogether(new Animator[]{enterAlphaAnim, enterScaleXAnim, enterScaleYAnim});
        enterAnimatorSet.setDuration(167L);
        ObjectAnimator exitAlphaAnim = ObjectAnimator.ofFloat(this, View.ALPHA, 0.25f, 1.0f);
        ObjectAnimator exitScaleXAnim = ObjectAnimator.ofFloat(this, View.SCALE_X, 1.35f, 1.15f);
        ObjectAnimator exitScaleYAnim = ObjectAnimator.ofFloat(this, View.SCALE_Y, 1.35f, 1.15f);
        AnimatorSet exitAnimatorSet = new AnimatorSet();
        exitAnimatorSet.playTogether(new Animator[]{exitAlphaAnim, exitScaleXAnim, exitScaleYAnim});
        exitAnimatorSet.setDuration(208L);
        this.allSet = new AnimatorSet();
        AnimatorSet animatorSet = this.allSet;
        if (animatorSet != null) {
            animatorSet.playSequentially(new Animator[]{enterAnimatorSet, exitAnimatorSet});
        }
        AnimatorSet animatorSet2 = this.allSet;
        if (animatorSet2 != null) {
            animatorSet2.start();
        }
    }

    public BigPileCoinLayout(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
    }

    @SuppressLint({"SetTextI18n"})
    public final void setCoinValue(int type, float coin) {
        float pileAmount = 3f * coin;
        if (type == 1) {
            TextView mBottomCoinValue = this.mBottomCoinValue;
            if (mBottomCoinValue != null) {
                mBottomCoinValue.setText("+" + CoinFormatter.format(pileAmount));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decrypt(""));
                throw null;
            }
        } else {
            TextView mBottomCoinValue2 = this.mBottomCoinValue;
            if (mBottomCoinValue2 != null) {
                mBottomCoinValue2.setText("+" + CoinFormatter.formatDollar(pileAmount));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decrypt(""));
                throw null;
            }
        }
        TextView mBottomCoinValue3 = this.mBottomCoinValue;
        if (mBottomCoinValue3 != null) {
            mBottomCoinValue3.measure(0, 0);
            StrokeTextView mBottomCoinValue4 = this.mBottomCoinValue;
            if (mBottomCoinValue4 != null) {
                mBottomCoinValue4.reDraw();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decrypt(""));
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decrypt(""));
        throw null;
    }

    public final void setIconByType(int resId) {
        AppCompatImageView appCompatImageView = this.mBigPileIcon;
        if (appCompatImageView != null) {
            appCompatImageView.setImageResource(resId);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decrypt(""));
            throw null;
        }
    }

    public final void setTextColor(int type) {
        if (type == 1) {
            TextView mBottomCoinValue = this.mBottomCoinValue;
            if (mBottomCoinValue != null) {
                mBottomCoinValue.setTextColor(getResources().getColor(R.color.b5));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decrypt(""));
                throw null;
            }
        } else {
            TextView mBottomCoinValue2 = this.mBottomCoinValue;
            if (mBottomCoinValue2 != null) {
                mBottomCoinValue2.setTextColor(getResources().getColor(R.color.cs));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decrypt(""));
                throw null;
            }
        }
    }
}
