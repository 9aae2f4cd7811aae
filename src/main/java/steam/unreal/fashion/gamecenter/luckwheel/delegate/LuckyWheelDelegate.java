package steam.unreal.fashion.gamecenter.luckwheel.delegate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;

import kotlin.TypeCastException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import stepmaster.funny.lifestyle.R;

import steam.unreal.fashion.base.BaseFragment;
import steam.unreal.fashion.gamecenter.luckwheel.view.LuckyWheelContainLayout;
import steam.unreal.fashion.gamecenter.luckwheel.view.WheelCoinBtnLayout;
import steam.unreal.fashion.gamecenter.luckwheel.view.WheelRewardBtnLayout;
import steam.unreal.fashion.gamecenter.meta.bean.SpinMeta;
import steam.unreal.fashion.gamelauncher.delegate.MainDelegate;

import unreal.fashion.AdSdkBinder;
import unreal.fashion.AnalyticsReporter;
import unreal.fashion.BaseDialog;
import unreal.fashion.CoinBalance;
import unreal.fashion.DollarFormatter;
import unreal.fashion.DollarUpdateEvent;
import unreal.fashion.Logger;
import unreal.fashion.PageTimer;
import unreal.fashion.PageTimerFactory;
import unreal.fashion.PageTimerProvider;
import unreal.fashion.RewardDialog;
import unreal.fashion.SpinAnimListener;
import unreal.fashion.SpinFinishEvent;
import unreal.fashion.SpinSource;
import unreal.fashion.SpinState;
import unreal.fashion.StringDecoder;
import org.greenrobot.eventbus.Subscribe;
import unreal.fashion.WheelClickListener;

public final class LuckyWheelDelegate extends BaseFragment implements WheelClickListener,
        PageTimerProvider,
        SpinAnimListener {

    public LuckyWheelContainLayout mWheelContainLayout;
    public WheelRewardBtnLayout mWheelRewardBtn;
    public WheelCoinBtnLayout mWheelCoinBtn;

    public RewardDialog mTripleCoinDialog;

    public String from = SpinSource.instance.defaultFrom();

    @Override
    public Object setLayout() {
        return R.layout.aj;
    }

    @Override
    public void assignView(View rootView) {
        Intrinsics.checkNotNull(rootView, StringDecoder.decrypt(""));
        View found = rootView.findViewById(R.id.wheel_contain_layout);
        Intrinsics.checkNotNullExpressionValue(found, StringDecoder.decrypt(""));
        mWheelContainLayout = (LuckyWheelContainLayout)found;
        found = rootView.findViewById(R.id.wheel_reward_btn);
        Intrinsics.checkNotNullExpressionValue(found, StringDecoder.decrypt(""));
        mWheelRewardBtn = (WheelRewardBtnLayout)found;
        found = rootView.findViewById(R.id.wheel_coin_btn);
        Intrinsics.checkNotNullExpressionValue(found, StringDecoder.decrypt(""));
        mWheelCoinBtn = (WheelCoinBtnLayout)found;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        Intrinsics.checkNotNull(view, StringDecoder.decrypt(""));
        MainDelegate parentDelegate = (MainDelegate)getParentDelegate();
        if (parentDelegate != null) {
            parentDelegate.setTopToolbarColor(true);
        }

        if (mWheelCoinBtn == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        mWheelCoinBtn.setWheelCoinBtnClickListener(this);
        if (mWheelRewardBtn == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        mWheelRewardBtn.setWheelRewardBtnClickListener(this);
        if (mWheelContainLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        mWheelContainLayout.setAnimStatusListener(this);
    }

    @Override
    public PageTimer createPageTimer() {
        return PageTimerFactory.create(SpinSource.instance.currentPage());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Logger.d(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
        if (mWheelContainLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        mWheelContainLayout.paramsReset();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        Logger.d(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
        // 触发日期检测
        MainDelegate parentDelegate = (MainDelegate)getParentDelegate();
        if (parentDelegate != null) {
            parentDelegate.whenTomorrowToRefreshDatas();
        }

        parentDelegate = (MainDelegate)getParentDelegate();
        if (parentDelegate != null) {
            parentDelegate.setTopToolbarColor(true);
        }

        if (mWheelRewardBtn == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        mWheelRewardBtn.setSpinText();
        AnalyticsReporter.reportPageView(SpinSource.instance.currentPage(), from);
        parentDelegate = (MainDelegate)getParentDelegate();
        if (parentDelegate != null) {
            parentDelegate.setTabRedTips();
        }

        AdSdkBinder.instance.bindAds();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onSpinFinish( SpinFinishEvent event) {
        Intrinsics.checkNotNull(event, StringDecoder.decrypt(""));
        SpinMeta meta = event.getMeta();
        if ( meta.getType() == 1) {
            int prize = meta.getBigPrize().intValue() * 2;
            CoinBalance.INSTANCE.addCoins(prize, new TripleCoinResultHandler(prize));
            showTripleCoinDialog(prize);
        } else {
            float dollar = Float.parseFloat(DollarFormatter.INSTANCE.format(meta.getBigPrize().floatValue())) * 4;
            final class SpinRewardHandler extends Lambda implements Function2 {
                public final void onRewardResult( String amount, String newBalance) {
                    Intrinsics.checkNotNull(amount, StringDecoder.decrypt(""));
                    Intrinsics.checkNotNull(newBalance, StringDecoder.decrypt(""));
                    EventBus.getDefault().post(new DollarUpdateEvent(dollar, (Float.parseFloat(newBalance)), dollar));
                    (new RewardDialog(2, dollar, getProxyActivity(), PageTimerFactory.INSTANCE.newTimer(), StringDecoder.decrypt("wheel"))).show();
                }

                @Override
                public Object invoke(Object first, Object second) {
                    this.onRewardResult((String)first, (String)second);
                    return Unit.INSTANCE;
                }

                public SpinRewardHandler() {
                    super(2);
                }
            }

            DollarFormatter.INSTANCE.addDollar(dollar, new SpinRewardHandler());
        }

        if ( SpinState.instance.isAvailable()) {
            if (mWheelRewardBtn == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            mWheelRewardBtn.setSpinText();
            if (mWheelCoinBtn == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            mWheelCoinBtn.setStatus();
        }

        MainDelegate parentDelegate = (MainDelegate)getParentDelegate();
        if (parentDelegate != null) {
            parentDelegate.setTabRedTips();
        }

    }

    @Override
    public void onAfterReward() {
        SpinSource.instance.setSource(SpinSource.instance.afterRewardSource());
        if (mWheelContainLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        mWheelContainLayout.spinAnim(getProxyActivity());
    }

    @Override
    public void onCoinClick() {
        SpinSource.instance.setSource(SpinSource.instance.coinSource());
        if (mWheelContainLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        mWheelContainLayout.spinAnim(getProxyActivity());
    }

    @Override
    public void onFreeClick() {
        SpinSource.instance.setSource(SpinSource.instance.freeSource());
        if (mWheelContainLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        mWheelContainLayout.spinAnim(getProxyActivity());
    }

    public final void showTripleCoinDialog(int prize) {
        if (!isAdded()) {
            return;
        }

        if (getProxyActivity().isFinishing()) {
            return;
        }

        mTripleCoinDialog = (new RewardDialog(1, prize, getProxyActivity(), PageTimerFactory.INSTANCE.newTimer(), StringDecoder.decrypt("wheel")));
        BaseDialog rewardDialog = mTripleCoinDialog;
        if (rewardDialog != null) {
            rewardDialog.configure(true, false);
            if (rewardDialog != null) {
                rewardDialog.setCanceledOnTouchOutside(false);
                if (rewardDialog != null) {
                    rewardDialog.show();
                }
            }
        }
    }

    @Override
    public void onAnimStart() {
        ValueAnimator alphaAnim = ValueAnimator.ofFloat(1.0F, 0.0F);
        Intrinsics.checkNotNullExpressionValue(alphaAnim, StringDecoder.decrypt(""));
        alphaAnim.setInterpolator( (new LinearInterpolator()));
        alphaAnim.setDuration(1000L);
        alphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animation) {
                Intrinsics.checkNotNullExpressionValue(animation, StringDecoder.decrypt(""));
                Object animatedValue = animation.getAnimatedValue();
                if (animatedValue == null) {
                    throw new TypeCastException(StringDecoder.decrypt(""));
                } else {
                    float alphaValue = ((float) animatedValue);
                    mWheelRewardBtn.setAlpha( (alphaValue));
                    mWheelCoinBtn.setAlpha( (alphaValue));
                }
            }
        });
        alphaAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart( Animator animation) {
                super.onAnimationStart(animation);
                mWheelRewardBtn.setClickable(false);
                mWheelCoinBtn.setClickable(false);
            }
        });
        alphaAnim.start();
    }

    @Override
    public void onAnimEnd() {
        ValueAnimator alphaAnim = ValueAnimator.ofFloat(0.0F, 1.0F);
        Intrinsics.checkNotNullExpressionValue(alphaAnim, StringDecoder.decrypt(""));
        alphaAnim.setInterpolator((new LinearInterpolator()));
        alphaAnim.setDuration(1000L);
        alphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animation) {
                Intrinsics.checkNotNullExpressionValue(animation, StringDecoder.decrypt(""));
                Object animatedValue = animation.getAnimatedValue();
                if (animatedValue == null) {
                    throw new TypeCastException(StringDecoder.decrypt(""));
                } else {
                    float alphaValue = (float) animatedValue;
                    mWheelRewardBtn.setAlpha(alphaValue);
                    mWheelCoinBtn.setAlpha(alphaValue);
                }
            }
        });
        alphaAnim.addListener(new  AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mWheelRewardBtn.setClickable(true);
                mWheelCoinBtn.setClickable(true);
                mWheelRewardBtn.setSpinText();
            }
        });
        alphaAnim.start();
    }

    public final void setFrom(String from) {
        Intrinsics.checkNotNull(from, StringDecoder.decrypt(""));
        this.from = from;
    }
}
