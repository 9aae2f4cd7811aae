package steam.unreal.fashion.gamecore.stepBox;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import steam.unreal.fashion.gamecenter.meta.bean.StepBoxMeta;
import steam.unreal.fashion.gamecenter.meta.bean.StepBoxMetaKt;

import stepmaster.funny.lifestyle.R;

import unreal.fashion.AnimStateEvent;
import unreal.fashion.BoxRewardEvent;
import unreal.fashion.BoxState;
import unreal.fashion.ChannelConfig;
import unreal.fashion.CoinBalance;
import unreal.fashion.CoinUpdateEvent;
import unreal.fashion.DollarFormatter;
import unreal.fashion.DollarUpdateEvent;
import org.greenrobot.eventbus.Subscribe;
import unreal.fashion.Logger;
import unreal.fashion.OnBoxClickListener;
import unreal.fashion.OnScrollSelectedListener;
import unreal.fashion.PrizeCalculator;
import unreal.fashion.ReportHelper;
import unreal.fashion.StepBoxData;
import unreal.fashion.StepBoxRepository;
import unreal.fashion.StringDecoder;

public class StepProgressScrollLayout extends ViewGroup implements OnScrollSelectedListener, OnBoxClickListener {
    public StepProgressView progressView;
    public String logTag = StringDecoder.decrypt("");
    public ImageView centerImage;
    public ImageView leftImage;
    public ImageView highlightImage;
    public ImageView rightImage;
    public ObjectAnimator leftAnimator;
    public ObjectAnimator highlightAnimator;
    public ObjectAnimator rightAnimator;
    public int currentStep = 1;
    public int sideMargin;
    public Activity activity = null;

    public StepProgressScrollLayout(Context context) {
        this(context, null);
    }

    public StepProgressScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepProgressScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSideMargin(context);
    }

    public final int dpToPx(float dpValue) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public final void initSideMargin(Context context) {
        sideMargin = dpToPx(10);
    }

    public final void startRightAnimation() {
        if (rightAnimator == null) {
            rightAnimator = createSpinAnimator(rightImage);
        }
        rightImage.setAlpha(1f);
        if (!rightAnimator.isRunning()) {
            rightAnimator.start();
        }
    }

    public final void stopRightAnimation() {
        if (rightAnimator == null) return;
        if (rightAnimator.isRunning() || rightAnimator.isStarted()) {
            rightAnimator.end();
        }
        rightImage.setAlpha(0f);
    }

    public final void startLeftAnimation() {
        if (leftAnimator == null) {
            leftAnimator = createSpinAnimator(leftImage);
        }
        leftImage.setAlpha(1f);
        if (!leftAnimator.isRunning()) {
            leftAnimator.start();
        }
    }

    public final void stopLeftAnimation() {
        if (leftAnimator == null) return;
        if (leftAnimator.isRunning() || leftAnimator.isStarted()) {
            leftAnimator.end();
        }
        leftImage.setAlpha(0f);
    }

    public final void startHighlightAnimation() {
        if (highlightAnimator == null) {
            highlightAnimator = createSpinAnimator(highlightImage);
        }
        highlightImage.setAlpha(1f);
        if (!highlightAnimator.isRunning()) {
            highlightAnimator.start();
        }
    }

    public final void stopHighlightAnimation() {
        if (highlightAnimator == null) return;
        if (highlightAnimator.isRunning() || highlightAnimator.isStarted()) {
            highlightAnimator.end();
        }
        highlightImage.setAlpha(0f);
    }

    public void reloadProgress() {
        if (progressView == null) return;
        progressView.updateContentWidth();
    }

    public void onStepChanged(int currentStep) {
        if (progressView == null) return;
        int leftVal = progressView.getStepValue(currentStep - 1);
        int centerVal = progressView.getStepValue(currentStep);
        int rightVal = progressView.getStepValue(currentStep + 1);
        if (leftVal == BoxState.OPENABLE) {
            startLeftAnimation();
        } else {
            stopLeftAnimation();
        }
        if (centerVal == BoxState.OPENABLE) {
            startHighlightAnimation();
        } else {
            stopHighlightAnimation();
        }
        if (rightVal == BoxState.OPENABLE) {
            startRightAnimation();
        } else {
            stopRightAnimation();
        }
    }

    @Override
    public void onAttachedToWindow() {
        EventBus.getDefault().register(this);
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        stopLeftAnimation();
        stopHighlightAnimation();
        stopRightAnimation();
        if (progressView != null) {
            progressView.release();
        }
        progressView = null;
        centerImage = null;
        leftImage = null;
        highlightImage = null;
        rightImage = null;
        leftAnimator = null;
        highlightAnimator = null;
        rightAnimator = null;
        super.onDetachedFromWindow();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimState(AnimStateEvent event) {
        if (event.isPlaying()) {
            onStepChanged(currentStep);
        } else {
            stopLeftAnimation();
            stopHighlightAnimation();
            stopRightAnimation();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        Logger.d(logTag, StringDecoder.decrypt(""));
        progressView = new StepProgressView(getContext());
        centerImage = new ImageView(getContext());
        leftImage = new ImageView(getContext());
        highlightImage = new ImageView(getContext());
        rightImage = new ImageView(getContext());
        centerImage.setImageResource(R.drawable.gn);
        leftImage.setImageResource(R.drawable.fv);
        leftImage.setAlpha(0f);
        highlightImage.setImageResource(R.drawable.fv);
        highlightImage.setAlpha(0f);
        rightImage.setImageResource(R.drawable.fv);
        rightImage.setAlpha(0f);
        MarginLayoutParams centerImageLayoutParams = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        centerImageLayoutParams.leftMargin = sideMargin;
        centerImageLayoutParams.rightMargin = sideMargin;
        progressView.setLayoutParams(centerImageLayoutParams);
        centerImageLayoutParams = new MarginLayoutParams(centerImageLayoutParams);
        centerImageLayoutParams.width = dpToPx(12);
        centerImageLayoutParams.height = LayoutParams.MATCH_PARENT;
        centerImage.setLayoutParams(centerImageLayoutParams);
        centerImageLayoutParams = new MarginLayoutParams(centerImageLayoutParams);
        centerImageLayoutParams.width = dpToPx(88);
        centerImageLayoutParams.height = dpToPx(88);
        leftImage.setLayoutParams(centerImageLayoutParams);
        highlightImage.setLayoutParams(centerImageLayoutParams);
        rightImage.setLayoutParams(centerImageLayoutParams);
        addView(leftImage);
        addView(highlightImage);
        addView(rightImage);
        addView(progressView);
        addView(centerImage);
        progressView.setScrollSelected(this);
        progressView.setBoxClickedListener(this);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int parentPadding = getPaddingLeft() - getPaddingRight() + getWidth();
        Logger.d(logTag, StringDecoder.decrypt("") + parentPadding);
        if (progressView != null) {
            MarginLayoutParams layoutParams = (MarginLayoutParams) progressView.getLayoutParams();
            int left = getPaddingLeft();
            int top = getPaddingTop();
            int right = getMeasuredWidth() - getPaddingRight();
            int bottom = getMeasuredHeight() - getPaddingBottom();
            progressView.layout(left, top, right, bottom);
        }
        if (centerImage != null) {
            int width = centerImage.getMeasuredWidth();
            int centerLeft = parentPadding / 2 - width / 2;
            centerImage.layout(centerLeft, 0, parentPadding / 2 + width / 2, getHeight());
        }
        if (leftImage != null) {
            int width = leftImage.getMeasuredWidth();
            int centerLeft = parentPadding / 2 - dpToPx(4.5f) * 20 - width / 2;
            leftImage.layout(centerLeft, 0, centerLeft + width / 2, getHeight());
        }
        if (highlightImage != null) {
            int width = highlightImage.getMeasuredWidth();
            int centerLeft = parentPadding / 2 - width / 2;
            highlightImage.layout(centerLeft, 0, parentPadding / 2 + width / 2, getHeight());
        }
        if (rightImage != null) {
            int width = rightImage.getMeasuredWidth();
            int centerLeft = parentPadding / 2 + dpToPx(4.5f) * 20;
            rightImage.layout(centerLeft, 0, centerLeft + width / 2, getHeight());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (progressView != null) {
            progressView.measure(widthMeasureSpec, heightMeasureSpec);
        }
        if (centerImage != null) {
            ViewGroup.LayoutParams layoutParams = centerImage.getLayoutParams();
            centerImage.measure(MeasureSpec.makeMeasureSpec(layoutParams.width, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
        if (leftImage != null) {
            ViewGroup.LayoutParams layoutParams = leftImage.getLayoutParams();
            leftImage.measure(MeasureSpec.makeMeasureSpec(layoutParams.width, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
        if (highlightImage != null) {
            ViewGroup.LayoutParams layoutParams = highlightImage.getLayoutParams();
            highlightImage.measure(MeasureSpec.makeMeasureSpec(layoutParams.width, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
        if (rightImage != null) {
            ViewGroup.LayoutParams layoutParams = rightImage.getLayoutParams();
            rightImage.measure(MeasureSpec.makeMeasureSpec(layoutParams.width, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    /**
     * 设置需要展示的总数量
     *
     * @param steps 需要展示的总数量
     */
    public void setSteps(int steps) {
        if (progressView == null) return;
        progressView.setStepsPro(steps);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * 选中指定位置的盒子
     *
     * @param currentItem 让其选中某个item
     */

    public void setCenterBox(int currentItem) {
        if (progressView == null) return;
        Logger.d(StringDecoder.decrypt(""), progressView.getTextAt(currentItem));
        if (StepBoxData.INSTANCE.getScrollStage() == 2) {
            progressView.dpToPx(-dpToPx(125));
            setStepFlag(false);
        } else if (StepBoxData.INSTANCE.getScrollStage() == 3) {
            progressView.dpToPx(-dpToPx(250));
            setStepFlag(false);
        }
        progressView.setCurrentItem(progressView.getTextAt(currentItem));
    }

    public void setCurrentItem(String currentItem) {
        if (progressView == null) return;
        progressView.setCurrentItem(currentItem);
    }


    @Override
    public void onScrollSelected(String currentItem) {
        if (progressView == null) return;
        final int item = progressView.getItemIndex(currentItem);
        if (item < 1) return;
        if (item > 23) return;
        currentStep = item;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                onStepChanged(item);
            }
        }, 300);
    }

    public int getStepState(int index) {
        if (progressView == null) return 0;
        return progressView.getStepValue(index);
    }

    @Override
    public void onBoxClicked(final int position) {
        Logger.d(StringDecoder.decrypt(""), StringDecoder.decrypt("") + position);
        if (activity.isFinishing()) return;
        if (progressView == null) return;
        if (progressView.getStepValue(position) == BoxState.OPENABLE) {
            String scoreText = progressView.getTextAt(position);
            ReportHelper.INSTANCE.reportBoxOpened(scoreText);
            StepBoxData.INSTANCE.recordOpenedBox(scoreText);
            ArrayList<StepBoxMeta> configs = StepBoxRepository.getInstance().getStepBoxes();
            String extraRewardTypeDesc = getRewardLabel(position, configs);
            if (configs.get(position).getRewardType() == StepBoxMetaKt.REWARD_TYPE_COIN) {
                int result = 1;
                if (ChannelConfig.getInstance().getChannel().equals(StringDecoder.decrypt(""))) result = getResultType();
                float coinVal;
                if (result == 2) {
                    Logger.d(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
                    final double dollarVal = PrizeCalculator.INSTANCE.calculate(2, (float) randomBetween(0.15, 0.2), true);
                    coinVal = new BigDecimal(dollarVal).setScale(3, BigDecimal.ROUND_HALF_UP).floatValue();
                    DollarFormatter.INSTANCE.addDollar(coinVal, new Function2<String, String, Unit>() {
                        @Override
                        public Unit invoke(String beforeText, String afterText) {
                            EventBus.getDefault().post(new DollarUpdateEvent((float) dollarVal, Float.parseFloat(afterText), (float) dollarVal));
                            return null;
                        }
                    });
                } else {
                    coinVal = PrizeCalculator.INSTANCE.calculate(1, configs.get(position).getRewardValue(), true);
                    final float finalCoinVal = coinVal;
                    CoinBalance.INSTANCE.addCoins((int) coinVal, new Function2<Integer, Integer, Unit>() {
                        @Override
                        public Unit invoke(Integer before, Integer after) {
                            EventBus.getDefault().post(new CoinUpdateEvent(before, after, (int) finalCoinVal, StringDecoder.decrypt("")));
                            return null;
                        }
                    });
                }
                EventBus.getDefault().post(new BoxRewardEvent(result, coinVal, extraRewardTypeDesc));
            } else {
                float coinVal;
                double actualDollar;
                if (StepBoxData.INSTANCE.isFirstOpen() && position == 1) {
                    actualDollar = PrizeCalculator.INSTANCE.calculate(2, 0.50f, true);
                    StepBoxData.INSTANCE.setFirstOpen(false);
                    coinVal = new BigDecimal(actualDollar).setScale(3, BigDecimal.ROUND_HALF_UP).floatValue();
                } else {
                    actualDollar = rollDollarAmount(position, configs);
                    coinVal = new BigDecimal(actualDollar).setScale(3, BigDecimal.ROUND_HALF_UP).floatValue();
                }
                final float finalCoinVal = coinVal;
                DollarFormatter.INSTANCE.addDollar(coinVal, new Function2<String, String, Unit>() {
                    @Override
                    public Unit invoke(String beforeText, String afterText) {
                        EventBus.getDefault().post(new DollarUpdateEvent(finalCoinVal, Float.parseFloat(afterText), finalCoinVal));
                        return null;
                    }
                });
                EventBus.getDefault().post(new BoxRewardEvent(2, coinVal, extraRewardTypeDesc));
            }
            StepBoxData.INSTANCE.markBoxOpened(position);
        }
        progressView.refreshSteps(position);
    }

    public final double randomBetween(double min, double max) {
        return min + (max - min) * new Random().nextDouble();
    }

    public final String getRewardLabel(int position, ArrayList<StepBoxMeta> configs) {
        String extraRewardTypeDesc;
        if (configs.get(position).getExtraRewardType() == StepBoxMetaKt.SPEED_UP) {
            extraRewardTypeDesc = StringDecoder.decrypt("");
        } else if (configs.get(position).getExtraRewardType() == StepBoxMetaKt.ADD_STEPS) {
            StepBoxData.INSTANCE.addExtraSteps(configs.get(position).getExtraRewardSteps());
            extraRewardTypeDesc = StringDecoder.decrypt("");
        } else {
            extraRewardTypeDesc = StringDecoder.decrypt("");
        }
        return extraRewardTypeDesc;
    }

    public int getResultType() {
        double random = Math.random();
        if (random >= 0.00 && random <= 0.1) {
            return 2;
        } else {
            return 1;
        }
    }

    public final double rollDollarAmount(int position, ArrayList<StepBoxMeta> configs) {
        double minAmount = configs.get(position).getMinDollar();
        double maxAmount = configs.get(position).getMaxDollar();
        double random = randomBetween(minAmount, maxAmount);
        return PrizeCalculator.INSTANCE.calculate(2, (float) random, true);
    }

    public ObjectAnimator createSpinAnimator(View image) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(image,
                StringDecoder.decrypt(""),
                360);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(5000);
        return animator;
    }

    public void setStepFlag(Boolean isSettle) {
        if (progressView == null) return;
        progressView.settle(isSettle);
    }

    public void selectBox(int position, Boolean isSettle) {
        if (progressView == null) return;
        if (position > 23) return;
        if (position < 1) return;
        Logger.d(StringDecoder.decrypt(""), progressView.getTextAt(position));
        progressView.setCurrentItem(progressView.getTextAt(position));
        setStepFlag(isSettle);
        onStepChanged(position);
    }

    public void refreshView() {
        if (progressView != null) {
            progressView.loadBitmaps();
            progressView.postInvalidate();
        }
        postInvalidate();
    }
}
