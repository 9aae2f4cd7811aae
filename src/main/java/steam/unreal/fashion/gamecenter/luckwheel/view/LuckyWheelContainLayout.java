package steam.unreal.fashion.gamecenter.luckwheel.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Iterator;

import kotlin.TypeCastException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

import steam.unreal.fashion.App;
import steam.unreal.fashion.gamecenter.meta.bean.SpinMeta;

import stepmaster.funny.lifestyle.R;

import unreal.fashion.AnalyticsTracker;
import unreal.fashion.FeatureFlags;
import unreal.fashion.Logger;
import unreal.fashion.SpinAnimListener;
import unreal.fashion.SpinDataHolder;
import unreal.fashion.SpinStatusEvent;
import unreal.fashion.StringDecoder;
import unreal.fashion.ToastUtil;
import unreal.fashion.VibrationSettings;
import unreal.fashion.WheelConfig;

public final class LuckyWheelContainLayout extends ConstraintLayout {
    public LuckyWheelOuterPointLayout mLuckyWheelOpLayout;

    public LuckyWheelLayout mLuckyWheelLayout;
    public final float RATIO;
    public final String TAG;
    public SpinAnimListener listener;

    public int currentIndex;

    // Fills in defaulted arguments according to the mask bits.
    public LuckyWheelContainLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final void assignViews() {
        View wheelView = findViewById(R.id.wheel_layout);
        Intrinsics.checkNotNullExpressionValue(wheelView, StringDecoder.decrypt(""));
        this.mLuckyWheelLayout = (LuckyWheelLayout) wheelView;
        View opView = findViewById(R.id.wheel_op_layout);
        Intrinsics.checkNotNullExpressionValue(opView, StringDecoder.decrypt(""));
        this.mLuckyWheelOpLayout = (LuckyWheelOuterPointLayout) opView;
    }

    private final void checkStatus() {
        LuckyWheelLayout luckyWheelLayout = this.mLuckyWheelLayout;
        if (luckyWheelLayout != null) {
            luckyWheelLayout.resetAllView2UnSelect();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }
    }

    private final void resetTurntableWH(int width) {
        LuckyWheelLayout luckyWheelLayout = this.mLuckyWheelLayout;
        if (luckyWheelLayout != null) {
            ViewGroup.LayoutParams layoutParams = luckyWheelLayout.getLayoutParams();
            if (layoutParams != null) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
                params.width = width;
                params.height = width;
                LuckyWheelLayout wheelLayout = this.mLuckyWheelLayout;
                if (wheelLayout != null) {
                    wheelLayout.setLayoutParams(params);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                    throw null;
                }
            } else {
                throw new TypeCastException(StringDecoder.decrypt(""));
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }
    }

    public final SpinAnimListener getListener() {
        return this.listener;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        assignViews();
    }

    public final void paramsReset() {
        LuckyWheelLayout luckyWheelLayout = this.mLuckyWheelLayout;
        if (luckyWheelLayout != null) {
            luckyWheelLayout.post(new Runnable() {
                @Override
                public final void run() {
                    int measuredHeight = LuckyWheelContainLayout.this.mLuckyWheelLayout
                            .getMeasuredHeight();
                    Logger.d(LuckyWheelContainLayout.this.TAG, StringDecoder.decrypt("") + measuredHeight);
                    Logger.d(LuckyWheelContainLayout.this.TAG, StringDecoder.decrypt("") + measuredHeight);
                    LuckyWheelContainLayout.this.resetTurntableWH(measuredHeight);
                    Logger.d(LuckyWheelContainLayout.this.TAG, StringDecoder.decrypt("") + WheelConfig.getSize());
                    Logger.d(LuckyWheelContainLayout.this.TAG, StringDecoder.decrypt("") + WheelConfig.getDensity());
                    ViewGroup.LayoutParams layoutParams = LuckyWheelContainLayout.this.getLayoutParams();
                    layoutParams.width = measuredHeight;
                    layoutParams.height = measuredHeight;
                    LuckyWheelContainLayout.this.setLayoutParams(layoutParams);
                    LuckyWheelOuterPointLayout outerPointLayout = LuckyWheelContainLayout.this
                            .mLuckyWheelOpLayout;
                    float size = measuredHeight;
                    outerPointLayout.setInnerWidth((int) (0.88f * size));
                    LuckyWheelContainLayout.this.mLuckyWheelOpLayout.updateChild();
                    LuckyWheelContainLayout.this.setTranslationY(-(size / 2.0f));
                    LuckyWheelContainLayout.this.setScaleX(1.75f);
                    LuckyWheelContainLayout.this.setScaleY(1.75f);
                    LuckyWheelContainLayout.this.animate().alpha(1.0f).setDuration(500).start();
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }
    }

    public final void setAnimStatusListener(SpinAnimListener spinAnimListener) {
        Intrinsics.checkNotNull(spinAnimListener, StringDecoder.decrypt(""));
        this.listener = spinAnimListener;
    }

    public final void setListener(SpinAnimListener spinAnimListener) {
        this.listener = spinAnimListener;
    }

    public final void spinAnim(final Activity activity) {
        Intrinsics.checkNotNull(activity, StringDecoder.decrypt(""));
        AnalyticsTracker.INSTANCE.track(StringDecoder.decrypt(""));
        if (!activity.isFinishing()) {
            VibrationSettings.vibrate(activity, new long[]{0, 50, 0, 50, 0, 50});
        }
        checkStatus();
        SpinMeta spinMeta;
        SpinMeta matchedMeta = null;
        if (FeatureFlags.isEnabled(StringDecoder.decrypt(""))) {
            Iterator<SpinMeta> iterator = SpinDataHolder.INSTANCE.getConfig().getSpinMetas().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                SpinMeta next = iterator.next();
                if (next.getType() == 2) {
                    matchedMeta = next;
                    break;
                }
            }
            spinMeta = matchedMeta;
            if (spinMeta == null) {
                throw new NullPointerException(StringDecoder.decrypt(""));
            }
        } else {
            spinMeta = SpinDataHolder.INSTANCE.getConfig().getSpinMeta(this.currentIndex);
            if (spinMeta == null) {
                throw new NullPointerException(StringDecoder.decrypt(""));
            }
        }
        Logger.d(this.TAG, StringDecoder.decrypt("") + spinMeta);
        float angle = (this.currentIndex - spinMeta.getId()) * 15.0f;
        if (angle < 0) {
            angle += 360.0f;
        }
        this.currentIndex = spinMeta.getId();
        if (Logger.isDebug()) {
            ToastUtil.show(App.instance, StringDecoder.decrypt("") + spinMeta.getId());
        }
        LuckyWheelLayout luckyWheelLayout = this.mLuckyWheelLayout;
        if (luckyWheelLayout != null) {
            Property<View, Float> rotation = View.ROTATION;
            float[] values = new float[2];
            if (luckyWheelLayout != null) {
                values[0] = luckyWheelLayout.getRotation();
                LuckyWheelLayout wheelLayout = this.mLuckyWheelLayout;
                if (wheelLayout != null) {
                    values[1] = angle + wheelLayout.getRotation() + 1080.0f;
                    ObjectAnimator animator = ObjectAnimator.ofFloat(luckyWheelLayout, rotation, values);
                    Intrinsics.checkNotNullExpressionValue(animator, StringDecoder.decrypt(""));
                    animator.setDuration(3000);
                    animator.setInterpolator(new DecelerateInterpolator());
                    final SpinMeta selectedMeta = spinMeta;
                    AnimatorListenerAdapter listenerAdapter = new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animator) {
                            super.onAnimationEnd(animator);
                            LuckyWheelContainLayout.this.mLuckyWheelLayout.select(selectedMeta);
                            EventBus.getDefault().post(new SpinStatusEvent(2));
                            SpinAnimListener listener = LuckyWheelContainLayout.this.getListener();
                            if (listener != null) {
                                listener.onAnimEnd();
                            }
                        }

                        @Override
                        public void onAnimationStart(Animator animator) {
                            super.onAnimationStart(animator);
                            EventBus.getDefault().post(new SpinStatusEvent(1));
                            SpinAnimListener listener = LuckyWheelContainLayout.this.getListener();
                            if (listener != null) {
                                listener.onAnimStart();
                            }
                        }
                    };
                    animator.addListener(listenerAdapter);
                    animator.start();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        throw null;
    }

    public LuckyWheelContainLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNull(context, StringDecoder.decrypt(""));
        this.RATIO = 0.875f;
        this.TAG = StringDecoder.decrypt("");
        this.currentIndex = 13;
    }

    public LuckyWheelContainLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    public LuckyWheelContainLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }
}
