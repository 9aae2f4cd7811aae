package steam.unreal.fashion.gamelauncher.delegate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.q42.android.scrollingimageview.ScrollingImageView;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import steam.unreal.fashion.App;
import steam.unreal.fashion.base.BaseFragment;
import steam.unreal.fashion.gamecenter.scratch.ScratchListLayout;
import steam.unreal.fashion.gamecore.stepBox.StepProgressScrollLayout;
import steam.unreal.fashion.gamecore.stepBox.StepPropsButtonLayout;

import stepmaster.funny.lifestyle.R;

import unreal.fashion.AdLifecycleBinder;
import unreal.fashion.AnalyticsReporter;
import unreal.fashion.AppInfo;
import unreal.fashion.BatteryInfo;
import unreal.fashion.BoxOpenEvent;
import unreal.fashion.BoxRewardDialog;
import unreal.fashion.CutOneHourTimeEvent;
import unreal.fashion.CycleTracker;
import unreal.fashion.DailyResetHelper;
import unreal.fashion.DailyTaskStore;
import unreal.fashion.DateFormatter;
import unreal.fashion.DayRecord;
import org.greenrobot.eventbus.Subscribe;
import unreal.fashion.GameCounters;
import unreal.fashion.Logger;
import unreal.fashion.PageTimer;
import unreal.fashion.PageTimerFactory;
import unreal.fashion.PrefsFactory;
import unreal.fashion.PropStatistics;
import unreal.fashion.RefreshStepsEvent;
import unreal.fashion.ResetWalkSpeedEvent;
import unreal.fashion.RuntimeInfo;
import unreal.fashion.ScratchPrefs;
import unreal.fashion.ScratchStatistics;
import unreal.fashion.SharedPrefs;
import unreal.fashion.StepBoxData;
import unreal.fashion.StepPropCountDownEvent;
import unreal.fashion.StringDecoder;

public final class HomeDelegate extends BaseFragment implements View.OnClickListener {

    public boolean isLazyInit;
    public boolean isTopBarSetColor;
    public ObjectAnimator alphaAnimShow, alphaAnimHide;

    public LottieAnimationView speedUpX2Anim;
    public LottieAnimationView boxOpenAnim;

    public boolean isScroll;
    public NestedScrollView homeScrollView;
    public AnimationDrawable walkAnim;

    public AppCompatTextView stepsNum;
    public TextView scratchTitle;
    public View topBarColor;
    public ScratchListLayout scratchListLayout;
    public StepProgressScrollLayout stepProgressLayout;
    public StepPropsButtonLayout stepPropsButtonLayout;

    public AppCompatImageView people;
    public ScrollingImageView tree;
    public ScrollingImageView architecture;

    /**
     * 人走动的动画
     */
    private void peopleWalkAnim() {
        stopWalkAnim();
        architecture.setSpeed(1.0f);
        tree.setSpeed(1.5f);

        walkAnim = createWalkAnim(40);
        people.setImageDrawable(walkAnim);

        architecture.start();
        tree.start();
        walkAnim.start();
    }

    private void scrollListener() {
        homeScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v,
                                       int scrollX,
                                       int scrollY,
                                       int oldScrollX,
                                       int oldScrollY) {
                if (scrollY - oldScrollY > 50 && !isScroll) {
                    ScratchStatistics.reportHomeScroll();
                    isScroll = true;
                }

                if (!isTopBarSetColor && scrollY > 500) {
                    startShowColorAnim();

                    isTopBarSetColor = true;
                }
                if (isTopBarSetColor && scrollY < 500) {
                    startHideColorAnim();

                    isTopBarSetColor = false;
                }

            }
        });
    }

    private void setCenterBox(boolean isTomorrow, boolean needAnim) {
        int step = StepBoxData.INSTANCE.getBoxIndex();
        if (step == 0) {
            PropStatistics.INSTANCE.reportBoxState(StringDecoder.decode(""), stepProgressLayout.getStepState(0));
            PropStatistics.INSTANCE.reportBoxState(StringDecoder.decode(""), stepProgressLayout.getStepState(1));
            PropStatistics.INSTANCE.reportBoxState(StringDecoder.decode(""), stepProgressLayout.getStepState(2));
            stepProgressLayout.selectBox(step + 1, needAnim);
            stepProgressLayout.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    stepProgressLayout.onStepChanged(1);
                }
            }, 500L);
        }
        if (1 <= step && 22 >= step) {
            if (isTomorrow) {
                stepProgressLayout.selectBox(step + 1, false);
            } else {
                stepProgressLayout.setCenterBox(step + 1);
            }
        }
    }

    private void setPeopleWalkAnim() {
        if (StepBoxData.INSTANCE.getWalkSpeed() == 1) {
            peopleWalkAnim();
        } else {
            walkSpeedUpX2();
        }
    }

    private void setScrollViewState() {
        if (scratchListLayout.getViewState() == 0) {
            setScrollViewCanScroll();
        } else {
            setScrollViewNotScroll();
        }
    }

    private void setStepProgressLayout() {
        stepProgressLayout.setActivity(getProxyActivity());
        stepProgressLayout.reloadProgress();
        setCenterBox(true, false);
    }

    private AnimationDrawable createWalkAnim(int frameDuration) {
        AnimationDrawable animationDrawable = new AnimationDrawable();
        animationDrawable.addFrame(getResources().getDrawable(R.drawable.hk), frameDuration);
        animationDrawable.addFrame(getResources().getDrawable(R.drawable.hl), frameDuration);
        animationDrawable.addFrame(getResources().getDrawable(R.drawable.hm), frameDuration);
        animationDrawable.addFrame(getResources().getDrawable(R.drawable.hn), frameDuration);
        animationDrawable.addFrame(getResources().getDrawable(R.drawable.ho), frameDuration);
        animationDrawable.addFrame(getResources().getDrawable(R.drawable.hp), frameDuration);
        animationDrawable.addFrame(getResources().getDrawable(R.drawable.hq), frameDuration);
        animationDrawable.addFrame(getResources().getDrawable(R.drawable.hr), frameDuration);
        animationDrawable.addFrame(getResources().getDrawable(R.drawable.hs), frameDuration);
        animationDrawable.addFrame(getResources().getDrawable(R.drawable.ht), frameDuration);
        animationDrawable.addFrame(getResources().getDrawable(R.drawable.hu), frameDuration);
        animationDrawable.addFrame(getResources().getDrawable(R.drawable.hv), frameDuration);
        animationDrawable.addFrame(getResources().getDrawable(R.drawable.hw), frameDuration);
        animationDrawable.addFrame(getResources().getDrawable(R.drawable.hx), frameDuration);
        animationDrawable.addFrame(getResources().getDrawable(R.drawable.hy), frameDuration);
        animationDrawable.addFrame(getResources().getDrawable(R.drawable.hz), frameDuration);
        animationDrawable.addFrame(getResources().getDrawable(R.drawable.i0), frameDuration);
        animationDrawable.addFrame(getResources().getDrawable(R.drawable.i0), frameDuration);
        animationDrawable.addFrame(getResources().getDrawable(R.drawable.i1), frameDuration);
        animationDrawable.addFrame(getResources().getDrawable(R.drawable.i2), frameDuration);
        animationDrawable.addFrame(getResources().getDrawable(R.drawable.i3), frameDuration);
        animationDrawable.addFrame(getResources().getDrawable(R.drawable.i4), frameDuration);
        animationDrawable.addFrame(getResources().getDrawable(R.drawable.i5), frameDuration);
        animationDrawable.addFrame(getResources().getDrawable(R.drawable.i6), frameDuration);
        animationDrawable.addFrame(getResources().getDrawable(R.drawable.i7), frameDuration);
        animationDrawable.addFrame(getResources().getDrawable(R.drawable.i8), frameDuration);
        animationDrawable.addFrame(getResources().getDrawable(R.drawable.i9), frameDuration);
        animationDrawable.addFrame(getResources().getDrawable(R.drawable.i_), frameDuration);
        animationDrawable.addFrame(getResources().getDrawable(R.drawable.ia), frameDuration);
        animationDrawable.addFrame(getResources().getDrawable(R.drawable.ib), frameDuration);
        animationDrawable.addFrame(getResources().getDrawable(R.drawable.ic), frameDuration);
        animationDrawable.addFrame(getResources().getDrawable(R.drawable.id), frameDuration);
        animationDrawable.addFrame(getResources().getDrawable(R.drawable.ie), frameDuration);
        animationDrawable.addFrame(getResources().getDrawable(2131165579), frameDuration);
        animationDrawable.addFrame(getResources().getDrawable(R.drawable.ig), frameDuration);
        animationDrawable.setOneShot(false);
        return animationDrawable;
    }

    private void showSpeedUpX2Anim() {
        Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));
        speedUpX2Anim.setVisibility(View.VISIBLE);
        speedUpX2Anim.setImageAssetsFolder(StringDecoder.decode(""));
        speedUpX2Anim.setAnimation(StringDecoder.decode("speed_up_x2.json"));
        speedUpX2Anim.playAnimation();
        speedUpX2Anim.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                speedUpX2Anim.setVisibility(View.GONE);
                speedUpX2Anim.removeAllAnimatorListeners();
            }
        });
    }

    private void stopWalkAnim() {
        if (architecture != null) {
            architecture.stop();
        }
        if (tree != null) {
            tree.stop();
        }
        if (walkAnim != null) {
            walkAnim.stop();
        }
        walkAnim = null;
    }

    private void walkSpeedUpX2() {
        stopWalkAnim();

        architecture.setSpeed(3.0f);
        tree.setSpeed(4.0f);
        walkAnim = createWalkAnim(20);
        people.setImageDrawable(walkAnim);

        architecture.start();
        tree.start();
        walkAnim.start();
    }

    @Override
    public void assignView(View view) {
        homeScrollView = view.findViewById(R.id.home_scroll_view);
        scratchListLayout = view.findViewById(R.id.scratch_list_layout);
        stepProgressLayout = view.findViewById(R.id.step_progress_layout);
        stepsNum = view.findViewById(R.id.steps_num);
        topBarColor = view.findViewById(R.id.top_bar_color);
        stepPropsButtonLayout = view.findViewById(R.id.step_props_button_layout);
        architecture = view.findViewById(R.id.architecture);
        tree = view.findViewById(R.id.tree);
        people = view.findViewById(R.id.people);
        scratchTitle = view.findViewById(R.id.scratch_title);
        boxOpenAnim = view.findViewById(R.id.box_open_anim);
        speedUpX2Anim = view.findViewById(R.id.speed_up_x2_anim);
    }

    @Override
    public PageTimer createPageTimer() {
        return AnalyticsReporter.newPageTimer(AnalyticsReporter.INSTANCE);
    }

    public final void doWhenIsTomorrow() {
        AppInfo.INSTANCE.onNewDay();
        DailyTaskStore.INSTANCE.onNewDay();
        ScratchPrefs.INSTANCE.resetScratchCount();
        ScratchPrefs.INSTANCE.resetScratchCards();
        String instantTomorrowFormat = DateFormatter.format(CycleTracker.INSTANCE.currentTime(), CycleTracker.INSTANCE.getDateFormat());
        DayRecord.INSTANCE.setDate(instantTomorrowFormat);

        SharedPrefs sp = PrefsFactory.getPrefs(App.instance);
        sp.putString(StringDecoder.decode(""), "");
        BatteryInfo.getInstance().saveSteps(getProxyActivity(), 0.0f);
        onStep((int) BatteryInfo.getInstance().getSteps(getProxyActivity()));

        scratchListLayout.doWhenIsTomorrow();
        StepBoxData.INSTANCE.onNewDay();
        new DailyResetHelper().run(getContext());
        stepProgressLayout.onStepChanged(1);
        stepPropsButtonLayout.stopCountDownView();
        stepPropsButtonLayout.setUIState(stepPropsButtonLayout.getCurrentState(), false);
        stepProgressLayout.refreshView();
        setCenterBox(true, true);
        Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    public final void initTopBarColorHideAnim() {
        alphaAnimHide = ObjectAnimator.ofFloat(topBarColor, StringDecoder.decode(""), 1.0f, 0.0f);
        alphaAnimHide.setDuration(200);
    }

    public final void initTopBarColorShowAnim() {
        alphaAnimShow = ObjectAnimator.ofFloat(topBarColor, StringDecoder.decode(""), 0.0f, 1.0f);
        alphaAnimShow.setDuration(200);
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        MainDelegate parentDelegate = (MainDelegate) getParentDelegate();
        if (parentDelegate != null) {
            parentDelegate.setTopToolbarColor(false);
        }
        Logger.i(StringDecoder.decode(""), StringDecoder.decode(""));
        AnalyticsReporter.trackPage(AnalyticsReporter.INSTANCE, ScratchStatistics.HOME_PAGE);
        scrollListener();
        scratchListLayout.setParentDelegate(getParentDelegate());
        setScratchNotifyClick();
        setScrollViewState();
        Typeface typeface = Typeface.createFromAsset(getProxyActivity().getAssets(), StringDecoder.decode("bold.ttf"));
        stepsNum.setTypeface(typeface, Typeface.NORMAL);
        setStepProgressLayout();
        onStep((int) BatteryInfo.getInstance().getSteps(getContext()));

        if (StepBoxData.INSTANCE.isPropButtonHidden()) {
            stepPropsButtonLayout.setVisibility(View.GONE);
            stepPropsButtonLayout.setOnClickListener(null);
        } else {
            stepPropsButtonLayout.setVisibility(View.VISIBLE);
            stepPropsButtonLayout.setOnClickListener(this);
            PropStatistics.INSTANCE.reportPropState(stepPropsButtonLayout.getStatisticPropState());
        }
        setPeopleWalkAnim();
        setTextColorStyles();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onBoxOpenAnimStart(BoxOpenEvent event) {
        Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));
        boxOpenAnim.setVisibility(View.VISIBLE);
        if (event.getBoxType() == 1) {
            boxOpenAnim.setImageAssetsFolder(StringDecoder.decode(""));
            boxOpenAnim.setAnimation(StringDecoder.decode("box_open_coin.json"));
        } else {
            boxOpenAnim.setImageAssetsFolder(StringDecoder.decode(""));
            boxOpenAnim.setAnimation(StringDecoder.decode("box_open_dollar.json"));
        }
        boxOpenAnim.playAnimation();
        boxOpenAnim.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));
                boxOpenAnim.setVisibility(View.GONE);
                boxOpenAnim.removeAllAnimatorListeners();
                int boxType = event.getBoxType();
                float reward = event.getReward();
                FragmentActivity activity = HomeDelegate.this.getActivity();
                if (activity == null) {
                    throw new NullPointerException();
                }
                new BoxRewardDialog(boxType, reward, activity, event.getRewardKey(), StringDecoder.decode("step_box")).show();
                setCenterBox(false, false);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (stepPropsButtonLayout.getCurrentState()) {
            case 0:
                AdLifecycleBinder.INSTANCE.show(PageTimerFactory.STEP_PROP, 1, null);
                PropStatistics.INSTANCE.reportPropClick(PropStatistics.CLICK_WATCH_AD);
                break;

            case 1:
                PropStatistics.INSTANCE.reportPropClick(PropStatistics.CLICK_USE_PROP);
                StepBoxData stepData = StepBoxData.INSTANCE;
                stepData.setPropCount(stepData.getPropCount() - 1);

                stepPropsButtonLayout.setUIState(2, false);
                StepBoxData.INSTANCE.setWalkSpeed(2);
                showSpeedUpX2Anim();
                walkSpeedUpX2();
                PropStatistics.INSTANCE.reportPropState(PropStatistics.STATE_SPEEDING);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        Logger.v(StringDecoder.decode(""), StringDecoder.decode("") + RuntimeInfo.INSTANCE.describe());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCutOneHourTime(CutOneHourTimeEvent event) {
        scratchListLayout.onCutOneHourTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        stopWalkAnim();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));
        isLazyInit = true;
        MainDelegate parentDelegate = (MainDelegate) getParentDelegate();
        if (parentDelegate != null) {
            parentDelegate.whenTomorrowToRefreshDatas();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshSteps(RefreshStepsEvent event) {
        onStep(event.getSteps());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onResetPeopleWalkSpeed(ResetWalkSpeedEvent event) {
        Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));
        peopleWalkAnim();
    }

    public final void onStep(int step) {
        stepsNum.setText(String.valueOf(step));
        stepProgressLayout.setSteps(step);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onStepPropCountDown(StepPropCountDownEvent event) {
        if (event.getType() == 0) {
            float step = BatteryInfo.getInstance().getSteps(getContext());

            // count the displayed steps up to the bonus total
            ValueAnimator mValueAnimator = ValueAnimator.ofInt(new int[]{(int) step, ((int) step) + StepBoxData.INSTANCE.getBonusSteps()});
            mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                    Object animatedValue = valueAnimator.getAnimatedValue();
                    onStep((Integer) animatedValue);
                }
            });
            mValueAnimator.setDuration(1000);
            mValueAnimator.start();
            BatteryInfo.getInstance().saveSteps(getContext(), step + StepBoxData.INSTANCE.getBonusSteps());
        } else {
            Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));
            StepBoxData stepData = StepBoxData.INSTANCE;
            stepData.setPropCount(stepData.getPropCount() + 1);

            if (Objects.equals(event.getSource(), PageTimerFactory.STEP_PROP)) {
                Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));
                if (StepBoxData.INSTANCE.getPropCount() > 0) {
                    StepBoxData propData = StepBoxData.INSTANCE;
                    propData.setPropCount(propData.getPropCount() - 1);
                }
                stepPropsButtonLayout.setUIState(2, false);
                walkSpeedUpX2();

                StepBoxData.INSTANCE.setWalkSpeed(2);
                showSpeedUpX2Anim();
                PropStatistics.INSTANCE.reportPropState(PropStatistics.STATE_SPEEDING);
            } else if (StepBoxData.INSTANCE.isPropButtonHidden()) {
                StepBoxData.INSTANCE.setPropButtonHidden(false);

                stepPropsButtonLayout.setOnClickListener(this);
                stepPropsButtonLayout.setVisibility(View.VISIBLE);
                stepPropsButtonLayout.setUIState(stepPropsButtonLayout.getCurrentState(), true);
                PropStatistics.INSTANCE.reportPropState(stepPropsButtonLayout.getStatisticPropState());
                stepPropsButtonLayout.startPulseAnim();
            } else {
                stepPropsButtonLayout.setVisibility(View.VISIBLE);
                stepPropsButtonLayout.setUIState(stepPropsButtonLayout.getCurrentState(), true);
                PropStatistics.INSTANCE.reportPropState(stepPropsButtonLayout.getStatisticPropState());
                stepPropsButtonLayout.startPulseAnim();
            }
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        scratchListLayout.setStateWhenInvisible();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));
        if (!isLazyInit) return;
        MainDelegate parentDelegate = (MainDelegate) getParentDelegate();
        if (parentDelegate != null) {
            parentDelegate.whenTomorrowToRefreshDatas();
        }
        MainDelegate parentDelegate2 = (MainDelegate) getParentDelegate();
        if (parentDelegate2 != null) {
            parentDelegate2.setTopToolbarColor(false);
        }
        onStep((int) BatteryInfo.getInstance().getSteps(getContext()));

        isScroll = false;
        setScratchNotifyClick();
        scratchListLayout.setStateWhenVisible();
        MainDelegate parentDelegate3 = (MainDelegate) getParentDelegate();
        if (parentDelegate3 != null) {
            parentDelegate3.setTabRedTips();
        }
        setScrollViewState();
        setPeopleWalkAnim();
    }

    @Override
    public Object setLayout() {
        return R.layout.ai;
    }

    public final void setScratchNotifyClick() {
        if (GameCounters.INSTANCE.getNotifyType() == 20 || GameCounters.INSTANCE.getNotifyType() == 2) {
            GameCounters.INSTANCE.setNotifyType(0);
            if (scratchListLayout != null) {
                scratchListLayout.gotoFirstScratchCard();
            }
        }
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public final void setScrollViewCanScroll() {
        homeScrollView.setOnTouchListener(EnableScrollTouchListener.instance);
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public final void setScrollViewNotScroll() {
        homeScrollView.scrollTo(0, 0);
        homeScrollView.setOnTouchListener(BlockScrollTouchListener.instance);
    }

    public final void setTextColorStyles() {
        TextPaint paint = scratchTitle.getPaint();
        float textSize = paint.getTextSize();
        int colorStart = getResources().getColor(R.color.home_title_start);
        int colorEnd = getResources().getColor(R.color.home_title_end);
        Shader shader = new LinearGradient(0f, 0f, 0f, textSize, colorStart, colorEnd, Shader.TileMode.CLAMP);
        scratchTitle.getPaint().setShader(shader);
        scratchTitle.invalidate();
        Typeface typeface = Typeface.createFromAsset(App.instance.getAssets(), StringDecoder.decode("bold.ttf"));
        scratchTitle.setTypeface(typeface, Typeface.BOLD);
    }

    public final void startHideColorAnim() {
        if (alphaAnimHide == null) {
            initTopBarColorHideAnim();
        }
        alphaAnimHide.start();
    }

    public final void startShowColorAnim() {
        if (alphaAnimShow == null) {
            initTopBarColorShowAnim();
        }
        alphaAnimShow.start();
    }
}
