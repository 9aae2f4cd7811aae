package steam.unreal.fashion.gamecenter.luckwheel.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import steam.unreal.fashion.App;

import stepmaster.funny.lifestyle.R;

import unreal.fashion.AdSdkBinder;
import unreal.fashion.AnalyticsReporter;
import unreal.fashion.AppInfo;
import unreal.fashion.CycleTracker;
import unreal.fashion.DateFormatter;
import unreal.fashion.FeatureFlags;
import unreal.fashion.Logger;
import unreal.fashion.RewardClickListener;
import unreal.fashion.SpinListener;
import unreal.fashion.SpinWheel;
import unreal.fashion.StringDecoder;
import unreal.fashion.ToastUtil;

/**
 * description : 幸运转盘，看广告领取组合按钮, 广告，cd，spin 形式
 */
public final class WheelRewardBtnLayout extends LinearLayoutCompat
        implements View.OnClickListener {

    public final String TAG = StringDecoder.decrypt("");

    public LinearLayoutCompat mCountDownLayout;
    public AppCompatTextView mSpinTv;
    public CountdownView mSpinRewardCdv;
    public LinearLayoutCompat mSpinBtnLayout;

    public RewardClickListener mWheelRewardBtnClickListener;
    private SpinListener mSpinListener;

    public WheelRewardBtnLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelRewardBtnLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    private void assignViews() {
        mSpinTv = findViewById(R.id.spin_tv);
        mCountDownLayout = findViewById(R.id.count_down_layout);
        mSpinRewardCdv = findViewById(R.id.spin_reward_cdv);
        mSpinBtnLayout = findViewById(R.id.spin_btn_layout);
    }

    public final String getTAG() {
        return TAG;
    }

    public final RewardClickListener getWheelRewardBtnClickListener() {
        return mWheelRewardBtnClickListener;
    }

    public final void setWheelRewardBtnClickListener(@NonNull RewardClickListener wheelRewardBtnClickListener) {
        mWheelRewardBtnClickListener = wheelRewardBtnClickListener;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        assignViews();

        setOnClickListener(this);

        mSpinListener = new SpinListener() {
            @Override
            public void onSpinReady() {
                Logger.d(getTAG(), StringDecoder.decrypt(""));
                setSpinText();
            }

            @Override
            public void onSpinFinished(int ret, long nextSpinTime) {
                Logger.d(getTAG(), StringDecoder.decrypt(""));
                setSpinText();
            }

            @Override
            public void onSpinFailed(int errCode, long nextSpinTime) {
                Logger.d(getTAG(), StringDecoder.decrypt(""));
            }
        };
    }

    /** The button follows the wheel's spins only while it is on screen. */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        SpinWheel.INSTANCE.addListener(mSpinListener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SpinWheel.INSTANCE.removeListener(mSpinListener);
    }

    @Override
    public void onClick(View v) {

        if(AppInfo.isFastClick()) return;

        AnalyticsReporter.reportClick();

        if(!AppInfo.isNetConnected()) {
            ToastUtil.show(App.instance, R.string.network_error);
            return;
        }

        if(SpinWheel.INSTANCE.isLimitReached()) {
            ToastUtil.show(App.instance, R.string.cp);
            return;
        }

        if(SpinWheel.INSTANCE.getSpinCount() == 0) {

            Logger.d(TAG, StringDecoder.decrypt("") + SpinWheel.INSTANCE.getSpinCount() + StringDecoder.decrypt("") + DateFormatter.format(SpinWheel.INSTANCE.getNextSpinTime(), SpinWheel.INSTANCE.getLastSpinTime()));
            ToastUtil.show(getContext(), StringDecoder.decrypt(""));
            return;
        }

        SpinWheel.INSTANCE.refreshState();

        // with the flag on, the reward is granted directly after a one-second delay
        if(FeatureFlags.isEnabled(StringDecoder.decrypt(""))) {
            ToastUtil.show(getContext(), StringDecoder.decrypt(""));
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    SpinWheel.INSTANCE.onRewardGranted();
                    RewardClickListener listener = getWheelRewardBtnClickListener();
                    if(listener != null) {
                        listener.onAfterReward();
                    }
                }
            }, 1000);
        } else {
            final class RewardResultCallback extends Lambda implements Function1 {
                public RewardResultCallback() {
                    super(1);
                }

                public final void onRewardResult(boolean hasReward) {
                    if(hasReward) {
                        SpinWheel.INSTANCE.onRewardGranted();
                        RewardClickListener listener = getWheelRewardBtnClickListener();
                        if(listener != null) {
                            listener.onAfterReward();
                        }
                    }
                }

                @Override
                public Object invoke(Object o) {
                    onRewardResult((Boolean) o);
                    return Unit.INSTANCE;
                }
            }
            AdSdkBinder.Companion.showRewardAd(new RewardResultCallback());
        }
    }

    public final void setSpinText() {

        int spinCount = SpinWheel.INSTANCE.getSpinCount();
        long nextSpinTime = SpinWheel.INSTANCE.getNextSpinTime();

        if (nextSpinTime == 0L) {
            Logger.d(TAG, StringDecoder.decrypt(""));
            mCountDownLayout.setVisibility(INVISIBLE);
        } else {
            long gapMs = nextSpinTime - (CycleTracker.INSTANCE.currentTime());
            Logger.d(TAG, StringDecoder.decrypt("") + gapMs);
            mSpinRewardCdv.start(gapMs);
            mCountDownLayout.setVisibility(VISIBLE);

            mSpinRewardCdv.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener(){

                @Override
                public void onEnd(CountdownView cv) {
                    Logger.d(getTAG(), StringDecoder.decrypt(""));
                    SpinWheel.INSTANCE.onCountdownEnd();
                }
            });
        }

        DynamicConfig.Builder configBuilder = new DynamicConfig.Builder();

        configBuilder.setTimeTextSize(10f);
        configBuilder.setTimeTextBold(true);
        configBuilder.setSuffixMinute(StringDecoder.decrypt(""));
        configBuilder.setSuffixSecond("");
        configBuilder.setSuffixHour(StringDecoder.decrypt(""));
        configBuilder.setSuffixMillisecond("");
        configBuilder.setSuffixTextSize(10f);
        configBuilder.setSuffixTextBold(true);
        configBuilder.setSuffixGravity(DynamicConfig.SuffixGravity.CENTER);
        configBuilder.setShowDay(false);
        configBuilder.setShowHour(false);
        configBuilder.setShowMinute(true);
        configBuilder.setShowSecond(true);
        configBuilder.setShowMillisecond(false);
        configBuilder.setSuffixTextColor(ContextCompat.getColor(getContext(), R.color.bj));
        configBuilder.setTimeTextColor(ContextCompat.getColor(getContext(), R.color.bj));
        if (spinCount == 0) {
            mSpinBtnLayout.setBackgroundResource(R.drawable.fz);
            mSpinTv.setTextColor(ContextCompat.getColor(getContext(), R.color.fz));

            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.k0);
            mSpinTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            mSpinTv.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.pr));

            mSpinTv.setText(R.string.fo);
        } else {
            mSpinBtnLayout.setBackgroundResource(R.drawable.g1);

            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.gb);
            mSpinTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            mSpinTv.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.pr));
            mSpinTv.setTextColor(ContextCompat.getColor(getContext(), R.color.g0));
            mSpinTv.setText(getResources().getString(
                spinCount == 1 ? R.string.fq : R.string.fp,
                    String.valueOf(spinCount)
            ));
        }
        mSpinRewardCdv.dynamicShow(configBuilder.build());
    }
}
