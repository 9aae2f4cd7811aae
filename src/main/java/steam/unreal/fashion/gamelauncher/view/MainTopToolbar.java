package steam.unreal.fashion.gamelauncher.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.TypeCastException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import steam.unreal.fashion.App;
import steam.unreal.fashion.base.BaseFragment;
import steam.unreal.fashion.widget.StrokeTextView;

import stepmaster.funny.lifestyle.R;

import unreal.fashion.AnalyticsReporter;
import unreal.fashion.AppInfo;
import unreal.fashion.ChannelConfig;
import unreal.fashion.ClickGuard;
import unreal.fashion.CoinBalance;
import unreal.fashion.CoinDecreaseEvent;
import unreal.fashion.CoinFormatter;
import unreal.fashion.CoinUpdateEvent;
import unreal.fashion.CycleTracker;
import unreal.fashion.DensityUtil;
import unreal.fashion.DollarFormatter;
import unreal.fashion.DollarUpdateEvent;
import unreal.fashion.Logger;
import unreal.fashion.StringDecoder;
import org.greenrobot.eventbus.Subscribe;
import unreal.fashion.ToastUtil;

public final class MainTopToolbar extends ConstraintLayout implements View.OnClickListener {

    public OnToolbarClickListener onIconClickListener;
    public AppCompatImageView signIcon;
    public LinearLayoutCompat coinContainer;
    public LinearLayoutCompat dollarsContainer;
    public AppCompatTextView coinValue;
    public AppCompatTextView dollarsValue;
    public AppCompatImageView signTips;
    public AppCompatImageView menuIcon;
    public StrokeTextView coinAddTv;
    public StrokeTextView dollarAddTv;
    public int userCoinValue;
    public int userShowAddCoinValue;
    public int coinNewAddValue;
    public String coinFrom = "";
    public float userDollarValue;
    public float userShowAddDollarValue;
    public BaseFragment mDelegate;

    public MainTopToolbar(@NonNull Context context) {
        this(context, null);
    }

    public MainTopToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTopToolbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 绑定具体的fragment
     */
    public void bindDelegate(BaseFragment mDelegate) {
        this.mDelegate = mDelegate;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        assignView();
        setClickListeners();
        //指定渠道下隐藏美元入口
        if (StringDecoder.decrypt("").equals(ChannelConfig.getInstance().getChannel())) {
            dollarsContainer.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void assignView() {
        signIcon = findViewById(R.id.sign_icon);
        coinContainer = findViewById(R.id.coin_container);
        dollarsContainer = findViewById(R.id.dollars_container);
        coinValue = findViewById(R.id.coin_value);
        dollarsValue = findViewById(R.id.dollars_value);
        signTips = findViewById(R.id.sign_tips);
        menuIcon = findViewById(R.id.menu_icon);
        coinAddTv = findViewById(R.id.coin_add_tv);
        dollarAddTv = findViewById(R.id.dollar_add_tv);
        //修改字体
        Typeface typeFaceFontAsset = Typeface.createFromAsset(getContext().getAssets(),
                StringDecoder.decrypt("bold.ttf"));
        coinValue.setTypeface(typeFaceFontAsset, Typeface.BOLD);
        dollarsValue.setTypeface(typeFaceFontAsset, Typeface.BOLD);
        coinValue.setTypeface(typeFaceFontAsset, Typeface.BOLD);
        setCoinValue(CoinFormatter.format(CoinBalance.INSTANCE.getBalance()));
    }


    private void setClickListeners() {
        signIcon.setOnClickListener(this);
        coinContainer.setOnClickListener(this);
        menuIcon.setOnClickListener(this);
        dollarsContainer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (signIcon.equals(v)) {
            if (AppInfo.isFastClick()) {
                return;
            }
            if (!AppInfo.isLoggedIn()) {
                ToastUtil.show(App.instance, 2131689643);
                return;
            }
            if (onIconClickListener != null) {
                onIconClickListener.onSignIconClick();
            }
        } else if (coinContainer.equals(v)) {
            if (AppInfo.isFastClick()) {
                return;
            }
            if (!ClickGuard.isAllowed()) {
                return;
            }
            if (onIconClickListener != null) {
                onIconClickListener.onCashOutIconClick();
            }
        } else if (menuIcon.equals(v)) {
            if (AppInfo.isFastClick()) {
                return;
            }
            if (onIconClickListener != null) {
                onIconClickListener.onMenuClick();
            }
        } else if (dollarsContainer.equals(v)) {
            if (AppInfo.isFastClick()) {
                return;
            }
            if (!ClickGuard.isAllowed()) {
                return;
            }
            if (onIconClickListener != null) {
                onIconClickListener.onDollarClick();
            }
        }
    }

    public void setOnIconClickListener(OnToolbarClickListener onIconClickListener) {
        this.onIconClickListener = onIconClickListener;
    }

    /**
     * 显示签到小图标
     */
    public void showSignTipsIcon() {
        signTips.setVisibility(View.VISIBLE);
    }

    public void hideSignTipsIcon() {
        signTips.setVisibility(View.INVISIBLE);
    }

    private void saveAddedCoinBySource() {
        //按来源保存新增金币
        switch (coinFrom.hashCode()) {
            case 49:
                if (coinFrom.equals(StringDecoder.decrypt(""))) {
                    AppInfo.INSTANCE.saveCoinOne(coinNewAddValue);
                }
                break;
            case 50:
                if (coinFrom.equals(StringDecoder.decrypt(""))) {
                    AppInfo.INSTANCE.saveCoinTwo(coinNewAddValue);
                }
                break;
            case 51:
                if (coinFrom.equals(StringDecoder.decrypt(""))) {
                    AppInfo.INSTANCE.saveCoinThree(coinNewAddValue);
                }
                break;
            case 52:
                if (coinFrom.equals(StringDecoder.decrypt(""))) {
                    AppInfo.INSTANCE.saveCoinFour(coinNewAddValue);
                }
                break;
            case 53:
                if (coinFrom.equals(StringDecoder.decrypt(""))) {
                    AppInfo.INSTANCE.saveCoinFive(coinNewAddValue);
                }
                break;
            case 54:
                if (coinFrom.equals(StringDecoder.decrypt(""))) {
                    AppInfo.INSTANCE.saveCoinSix(coinNewAddValue);
                }
                break;
        }
    }

    /**
     * 金币更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshUserCoinValue(CoinUpdateEvent event) {
        userCoinValue = event.getUserCoinValue();
        userShowAddCoinValue = event.getAddCoinValue();
        coinNewAddValue = event.getNewAddValue();
        coinFrom = event.getFrom();
        Logger.d(StringDecoder.decrypt(""),
                StringDecoder.decrypt("") + event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onDecreaseCoin(CoinDecreaseEvent event) {
        coinValue.setText(CoinFormatter.format(event.getValue()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshUserDollarValue(DollarUpdateEvent event) {
        userDollarValue = event.getUserDollarValue();
        userShowAddDollarValue = event.getAddDollarValue();
        Logger.d(StringDecoder.decrypt(""),
                StringDecoder.decrypt("") + event);
    }

    public void setCoinValue(String value) {
        coinValue.setText(value);
    }

    /**
     * 显示签到图标盒子
     */
    public void showSignGroup() {
        signIcon.setVisibility(View.VISIBLE);
        if (CycleTracker.INSTANCE.findCurrentEntry().getFirst()) {
            showSignTipsIcon();
        } else {
            hideSignTipsIcon();
        }
        signIcon.setOnClickListener(this);
    }

    /**
     * 隐藏签到图标盒子
     */
    public void hideSignGroup() {
        signIcon.setVisibility(View.INVISIBLE);
        hideSignTipsIcon();
        signIcon.setOnClickListener(null);
    }

    /**
     * 显示菜单图标
     */
    public void showMenu() {
        menuIcon.setVisibility(View.VISIBLE);
        menuIcon.setOnClickListener(this);
    }

    /**
     * 隐藏菜单图标
     */
    public void hideMenu() {
        menuIcon.setVisibility(View.INVISIBLE);
        menuIcon.setOnClickListener(null);
    }

    /**
     * 金币增加动画
     */
    public void coinAddAnim() {
        coinAddTv.setText("+" + CoinFormatter.format(userShowAddCoinValue));
        coinAddTv.measure(0, 0);
        coinAddTv.reDraw();
        float targetHeight = DensityUtil.dpToPx(getContext(), 10.0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(coinAddTv, View.ALPHA, 0f, 1f);
        ObjectAnimator translation = ObjectAnimator.ofFloat(coinAddTv, View.TRANSLATION_Y, 0f, -targetHeight);
        //数字加
        int oldNum = 0;
        try {
            oldNum = Integer.parseInt(coinValue.getText().toString().replace(StringDecoder.decrypt(""), ""));
        } catch (Exception e) {
            AnalyticsReporter.INSTANCE.report(coinValue.getText().toString(), e.toString());
        }
        ValueAnimator addNumAnim = ValueAnimator.ofInt(oldNum, this.userCoinValue);
        addNumAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator it) {
                Object animatedValue = it.getAnimatedValue();
                if (animatedValue != null) {
                    int value = (Integer) animatedValue;
                    coinValue.setText(CoinFormatter.format(value));
                    return;
                }
                throw new TypeCastException(StringDecoder.decrypt(""));
            }
        });
        addNumAnim.setDuration(300);
        //跳动
        ObjectAnimator animator_02 = ObjectAnimator.ofFloat(coinContainer, StringDecoder.decrypt(""), 1.0f, 1.1f, 1.0f);
        ObjectAnimator animator_03 = ObjectAnimator.ofFloat(coinContainer, StringDecoder.decrypt(""), 1.0f, 1.1f, 1.0f);
        animator_02.setRepeatCount(3);
        animator_03.setRepeatCount(3);
        animator_02.setRepeatMode(ObjectAnimator.RESTART);
        animator_03.setRepeatMode(ObjectAnimator.RESTART);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator_02, animator_03, addNumAnim, translation, alpha);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                coinAddTv.setAlpha(0.0f);
            }
        });
        animatorSet.start();
        saveAddedCoinBySource();
    }

    /**
     * 美元添加的动画
     */
    @SuppressLint("SetTextI18n")
    public void dollarAddAnim() {
        dollarAddTv.setText(StringDecoder.decrypt("") + CoinFormatter.formatDollar(userShowAddDollarValue));
        dollarAddTv.measure(0, 0);
        dollarAddTv.reDraw();
        float targetHeight = DensityUtil.dpToPx(getContext(), 10.0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(dollarAddTv, View.ALPHA, 0f, 1F);
        ObjectAnimator translation = ObjectAnimator.ofFloat(dollarAddTv, View.TRANSLATION_Y, 0f, -targetHeight);
        //数字加
        float oldNum = Float.parseFloat(dollarsValue.getText().toString().replace(StringDecoder.decrypt("$"), ""));
        ValueAnimator addNumAnim = ValueAnimator.ofFloat(oldNum, userDollarValue);
        Logger.d(StringDecoder.decrypt(""), StringDecoder.decrypt("") + oldNum);
        Logger.d(StringDecoder.decrypt(""), StringDecoder.decrypt("") + userDollarValue);
        addNumAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator it) {
                Object animatedValue = it.getAnimatedValue();
                if (animatedValue != null) {
                    float value = (Float) animatedValue;
                    Logger.d(StringDecoder.decrypt(""), StringDecoder.decrypt("") + value);
                    dollarsValue.setText("$" + DollarFormatter.INSTANCE.format(value));
                    return;
                }
                throw new TypeCastException(StringDecoder.decrypt(""));
            }
        });
        addNumAnim.setDuration(300);
        //跳动
        ObjectAnimator animator_02 = ObjectAnimator.ofFloat(dollarsContainer, StringDecoder.decrypt(""), 1.0f, 1.1f, 1.0f);
        ObjectAnimator animator_03 = ObjectAnimator.ofFloat(dollarsContainer, StringDecoder.decrypt(""), 1.0f, 1.1f, 1.0f);
        animator_02.setRepeatCount(3);
        animator_03.setRepeatCount(3);
        animator_02.setRepeatMode(ObjectAnimator.RESTART);
        animator_03.setRepeatMode(ObjectAnimator.RESTART);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator_02, animator_03, addNumAnim, translation, alpha);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                dollarAddTv.setAlpha(0.0f);
            }
        });
        animatorSet.start();
    }

    /**
     * 获取金额的坐标
     */
    public Point getCoinPoint() {
        float xValue = coinContainer.getX() + getResources().getDimension(R.dimen.dr);
        float yValue = coinContainer.getY() + getResources().getDimension(R.dimen.jr);
        Logger.d(StringDecoder.decrypt(""),
                StringDecoder.decrypt("") + xValue + StringDecoder.decrypt("") + yValue + " ");
        return new Point((int) xValue, (int) yValue);
    }

    /**
     * 美元图标坐标
     */
    public Point getDollarPoint() {
        float xValue = dollarsContainer.getX() + getResources().getDimension(R.dimen.dr);
        float yValue = dollarsContainer.getY() + getResources().getDimension(R.dimen.jr);
        Logger.d(StringDecoder.decrypt(""),
                StringDecoder.decrypt("") + xValue + StringDecoder.decrypt("") + yValue + " ");
        return new Point((int) xValue, (int) yValue);
    }

    public interface OnToolbarClickListener {
        void onSignIconClick();

        void onCashOutIconClick();

        void onMenuClick();

        void onDollarClick();
    }

    public void setMenuIcon(@DrawableRes int res) {
        menuIcon.setImageResource(res);
    }

    @SuppressLint("SetTextI18n")
    public void setDollarValue() {
        dollarsValue.setText("$" + DollarFormatter.INSTANCE.format());
    }
}
