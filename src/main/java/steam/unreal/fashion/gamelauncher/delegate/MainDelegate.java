package steam.unreal.fashion.gamelauncher.delegate;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.midp.fwk.utils.permission.RunTimePermissionUtils;

import kotlin.TypeCastException;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import steam.unreal.fashion.App;
import steam.unreal.fashion.base.BaseActivity;
import steam.unreal.fashion.base.BaseFragment;
import steam.unreal.fashion.extra.step.StepService;
import steam.unreal.fashion.gamecenter.luckwheel.delegate.LuckyWheelDelegate;
import steam.unreal.fashion.gamelauncher.view.LeftSlideLayout;
import steam.unreal.fashion.gamelauncher.view.MainTopToolbar;
import steam.unreal.fashion.gamelauncher.view.RewardCollectLayout;
import steam.unreal.fashion.widget.CustomTabView;

import unreal.fashion.AccountStore;
import unreal.fashion.AdBindingHelper;
import unreal.fashion.AdSdkCallbackBinder;
import unreal.fashion.AnalyticsReporter;
import unreal.fashion.AnalyticsTracker;
import unreal.fashion.AppInfo;
import unreal.fashion.AppInitializer;
import unreal.fashion.AppLifecycleEvent;
import unreal.fashion.ChannelConfig;
import unreal.fashion.ChildDelegate;
import unreal.fashion.CoinBalance;
import unreal.fashion.CoinFormatter;
import unreal.fashion.ConfigKeys;
import unreal.fashion.ConfigStore;
import unreal.fashion.ContactUs;
import unreal.fashion.CycleTracker;
import unreal.fashion.DateFormatter;
import unreal.fashion.FromChecker;
import unreal.fashion.GameCounters;
import unreal.fashion.Logger;
import unreal.fashion.NewbieChecker;
import unreal.fashion.NotificationScheduler;
import unreal.fashion.PageTimer;
import unreal.fashion.PageTimerFactory;
import unreal.fashion.PermissionReporter;
import unreal.fashion.PrefsFactory;
import unreal.fashion.RewardEvent;
import unreal.fashion.ScratchCardIds;
import unreal.fashion.ScratchListEvent;
import unreal.fashion.ScratchStatistics;
import unreal.fashion.SharedPrefs;
import unreal.fashion.SignDialog;
import unreal.fashion.SignPreferences;
import unreal.fashion.SignSuccessEvent;
import unreal.fashion.SignTipDialog;
import unreal.fashion.SpinSource;
import unreal.fashion.SpinStatusEvent;
import unreal.fashion.StringDecoder;
import org.greenrobot.eventbus.Subscribe;
import unreal.fashion.TaskRewardState;
import unreal.fashion.WheelRecordStore;
import unreal.fashion.WheelTaskState;
import unreal.fashion.WheelTimeSource;

public final class MainDelegate extends BaseFragment implements CustomTabView.OnTabCheckListener {
    public boolean canClickTop = true;
    public ChildDelegate[] mDelegates;
    public long mFirstTime;
    public FromChecker mFromChecker;
    public FrameLayout container;
    public DrawerLayout drawer;
    public RelativeLayout leftDrawerLayout;
    public RewardCollectLayout mRewardCollectLayout;
    public CustomTabView bottomTab;
    public FrameLayout mainFullMtgLayout;
    public MainTopToolbar mainTopToolbar;
    public LeftSlideLayout leftSlideLayout;
    public SignDialog signDialog;

    private void initLeftSlideView() {
        leftSlideLayout.setOnMenuBtnClickListener(new LeftSlideLayout.MenuClickListener() {
            @Override
            public void onCashOutClick() {
                AnalyticsReporter.reportCashOutClick(AnalyticsReporter.SOURCE_MENU, "");
                start(CashOutDelegate.newInstance(AnalyticsReporter.SOURCE_MENU, ""));
            }

            @Override
            public void onPrivacyClick() {
                AnalyticsReporter.reportPrivacyClick();
                AppInfo.openPrivacy(MainDelegate.this.getProxyActivity());
            }

            @Override
            public void onContactUsClick() {
                AnalyticsReporter.reportContactUsClick();
                ContactUs.Companion companion = ContactUs.Companion;
                BaseActivity proxyActivity = MainDelegate.this.getProxyActivity();
                String optString = ConfigStore.load(App.instance)
                        .optString(ConfigKeys.CONTACT_ADDRESS.key());
                Intrinsics.checkNotNullExpressionValue(optString,
                        StringDecoder.decrypt(""));
                companion.openContact(proxyActivity, optString);
            }
        });
    }

    private void initReward() {
        RewardCollectLayout rewardCollectLayout = mRewardCollectLayout;
        if (rewardCollectLayout != null) {
            rewardCollectLayout.setOnCollectEndCallback(new RewardCollectCallback());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }
    }

    private void setScratchNotifyClick() {
        ((HomeDelegate) this.mDelegates[0]).setScratchNotifyClick();
    }

    private void setWheelNotifyClick() {
        if (GameCounters.INSTANCE.getNotifyType() == 3 || GameCounters.INSTANCE.getNotifyType() == 30) {
            GameCounters.INSTANCE.setNotifyType(0);
            CustomTabView customTabView = bottomTab;
            if (customTabView != null) {
                customTabView.setCurrentItem(1);
                showHideFragment(mDelegates[1]);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }
    }

    private void setTaskNotifyClick() {
        if (GameCounters.INSTANCE.getNotifyType() == 5) {
            GameCounters.INSTANCE.setNotifyType(0);
            CustomTabView customTabView = bottomTab;
            if (customTabView != null) {
                customTabView.setCurrentItem(2);
                showHideFragment(mDelegates[2]);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }
    }

    private void setHomeNotifyClick() {
        if (GameCounters.INSTANCE.getNotifyType() == 4) {
            GameCounters.INSTANCE.setNotifyType(0);
            CustomTabView customTabView = bottomTab;
            if (customTabView != null) {
                customTabView.setCurrentItem(0);
                showHideFragment(mDelegates[0]);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }
    }

    private void setShowSignDialog() {
        if (GameCounters.INSTANCE.getNotifyType() == 1) {
            showSignDialog();
        }
    }

    private final class RewardCollectCallback extends Lambda implements Function3 {
        @Override
        public Object invoke(Object type, Object sourceType, Object showAd) {
            onCollect(((Number) type).intValue(), (String) sourceType, (String) showAd);
            return Unit.INSTANCE;
        }

        public final void onCollect(int type, String sourceType, String showAd) {
            Intrinsics.checkNotNullParameter(sourceType, StringDecoder.decrypt(""));
            Intrinsics.checkNotNullParameter(showAd, StringDecoder.decrypt(""));
            Logger.d(StringDecoder.decrypt(""));
            if (type == 1) {
                mainTopToolbar.coinAddAnim();
            } else {
                mainTopToolbar.dollarAddAnim();
            }
            if (!Intrinsics
                    .areEqual(sourceType, StringDecoder.decrypt("")) && !Intrinsics
                    .areEqual(sourceType, StringDecoder.decrypt(""))) {
                mainTopToolbar.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        AdSdkCallbackBinder.INSTANCE.showAd(mainFullMtgLayout, null, sourceType, showAd);
                    }
                }, 300);
            }
            if (!Intrinsics.areEqual(showAd, "")) {
                PageTimerFactory.INSTANCE.logEvent(showAd);
            }
        }

        RewardCollectCallback() {
            super(3);
        }
    }

    @Override
    public Object setLayout() {
        return Integer.valueOf(stepmaster.funny.lifestyle.R.layout.ak);
    }

    @Override
    public void assignView(View view) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decrypt(""));
        View toolbarView = view.findViewById(stepmaster.funny.lifestyle.R.id.main_top_toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbarView,
                StringDecoder.decrypt(""));
        mainTopToolbar = (MainTopToolbar) toolbarView;
        mainTopToolbar.bindDelegate(this);
        View leftSlideView = view.findViewById(stepmaster.funny.lifestyle.R.id.left_slide_layout);
        Intrinsics.checkNotNullExpressionValue(leftSlideView,
                StringDecoder.decrypt(""));
        leftSlideLayout = (LeftSlideLayout) leftSlideView;
        View leftDrawerView = view.findViewById(stepmaster.funny.lifestyle.R.id.left_drawer_layout);
        Intrinsics.checkNotNullExpressionValue(leftDrawerView,
                StringDecoder.decrypt(""));
        leftDrawerLayout = (RelativeLayout) leftDrawerView;
        View drawerView = view.findViewById(stepmaster.funny.lifestyle.R.id.drawer_layout);
        if (drawerView != null) {
            drawer = (DrawerLayout) drawerView;
            DrawerLayout drawerLayout = drawer;
            if (drawerLayout != null) {
                RelativeLayout relativeLayout = leftDrawerLayout;
                if (relativeLayout != null) {
                    drawerLayout.closeDrawer(relativeLayout);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }
                View rewardCollectView = view.findViewById(stepmaster.funny.lifestyle.R.id.reward_collect_layout);
                Intrinsics.checkNotNullExpressionValue(rewardCollectView,
                        StringDecoder.decrypt(""));
                mRewardCollectLayout = (RewardCollectLayout) rewardCollectView;
                RewardCollectLayout rewardCollectLayout = mRewardCollectLayout;
                if (rewardCollectLayout != null) {
                    MainTopToolbar mainTopToolbar2 = mainTopToolbar;
                    if (mainTopToolbar2 != null) {
                        rewardCollectLayout.bind(mainTopToolbar2, getProxyActivity());
                        View containerView = view.findViewById(stepmaster.funny.lifestyle.R.id.container);
                        Intrinsics.checkNotNullExpressionValue(containerView,
                                StringDecoder.decrypt(""));
                        container = (FrameLayout) containerView;
                        View bottomTabView = view.findViewById(stepmaster.funny.lifestyle.R.id.bottom_tab);
                        Intrinsics.checkNotNullExpressionValue(bottomTabView,
                                StringDecoder.decrypt(""));
                        bottomTab = (CustomTabView) bottomTabView;
                        View fullMtgView = view.findViewById(stepmaster.funny.lifestyle.R.id.main_full_mtg_layout);
                        Intrinsics.checkNotNullExpressionValue(fullMtgView,
                                StringDecoder.decrypt(""));
                        mainFullMtgLayout = (FrameLayout) fullMtgView;
                        DrawerLayout drawerLayout2 = drawer;
                        if (drawerLayout2 != null) {
                            drawerLayout2.addDrawerListener(new DrawerLayout.DrawerListener() {
                                @Override
                                public void onDrawerClosed(View drawerView) {
                                    Intrinsics.checkNotNullParameter(drawerView, StringDecoder.decrypt(""));
                                }

                                @Override
                                public void onDrawerStateChanged(int newState) {
                                }

                                @Override
                                public void onDrawerSlide(View drawerView, float slideOffset) {
                                    Intrinsics.checkNotNullParameter(drawerView, StringDecoder.decrypt(""));
                                }

                                @Override
                                public void onDrawerOpened(View drawerView) {
                                    Intrinsics.checkNotNullParameter(drawerView, StringDecoder.decrypt(""));
                                    if (mDelegates[0].isSupportVisible()) {
                                        ScratchStatistics.reportDrawerOpen(AnalyticsReporter.PAGE_HOME);
                                    } else {
                                        ScratchStatistics.reportDrawerOpen(ScratchStatistics.SOURCE_OTHER_TAB);
                                    }
                                }
                            });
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
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }
        throw new TypeCastException(StringDecoder.decrypt(
                ""));
    }

    private void initData() {
        mDelegates = new ChildDelegate[]{new HomeDelegate(), new LuckyWheelDelegate(), new EarnMoreDelegate()};
    }

    private void initBottomTab() {
        Logger.d(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
        CustomTabView customTabView = bottomTab;
        if (customTabView != null) {
            customTabView.setOnTabCheckListener(this);
            CustomTabView customTabView2 = bottomTab;
            if (customTabView2 != null) {
                customTabView2.setCurrentItem(0);
                ChildDelegate[] childDelegateArr = mDelegates;
                if (childDelegateArr != null) {
                    loadMultipleRootFragment(stepmaster.funny.lifestyle.R.id.container, 0, childDelegateArr);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }
    }

    private void setMainTopToolbar() {
        signDialog = new SignDialog(getProxyActivity());
        signDialog.configure(true, false);
        signDialog.setCancelable(false);
        if (CycleTracker.INSTANCE.findCurrentEntry().getFirst()) {
            mainTopToolbar.showSignTipsIcon();
        } else {
            mainTopToolbar.hideSignTipsIcon();
        }
        if (SignPreferences.INSTANCE.shouldShowSignTip()) {
            Logger.d(StringDecoder.decrypt(""), StringDecoder.decrypt(
                    ""));
            if (CycleTracker.INSTANCE.tryRefresh()) {
                showSignDialog();
            }
        }
        mainTopToolbar.setOnIconClickListener(new MainTopToolbar.OnToolbarClickListener() {
            @Override
            public void onSignIconClick() {
                if (!signDialog.isShowing()) {
                    if (mDelegates[0].isSupportVisible()) {
                        signDialog.setSource(AnalyticsReporter.PAGE_HOME);
                    } else {
                        signDialog.setSource(ScratchStatistics.SOURCE_OTHER_TAB);
                    }
                    signDialog.show();
                    signDialog.refreshData();
                    AnalyticsReporter.reportSignIconClick();
                }
            }

            @Override
            public void onDollarClick() {
                if (canClickTop) {
                    if (mDelegates[0].isSupportVisible()) {
                        AnalyticsReporter.reportCashOutClick(AnalyticsReporter.PAGE_HOME, ScratchStatistics.DOLLAR_ITEM);
                        start(CashOutDelegate.newInstance(AnalyticsReporter.PAGE_HOME, ScratchStatistics.DOLLAR_ITEM));
                        return;
                    }
                    AnalyticsReporter.reportCashOutClick(ScratchStatistics.SOURCE_OTHER_TAB, ScratchStatistics.DOLLAR_ITEM);
                    start(CashOutDelegate.newInstance(ScratchStatistics.SOURCE_OTHER_TAB, ScratchStatistics.DOLLAR_ITEM));
                }
            }

            @Override
            public void onCashOutIconClick() {
                if (canClickTop) {
                    if (mDelegates[0].isSupportVisible()) {
                        start(CashOutDelegate.newInstance(AnalyticsReporter.PAGE_HOME, AnalyticsReporter.SOURCE_TOP_ICON));
                        AnalyticsReporter.reportCashOutClick(AnalyticsReporter.PAGE_HOME, AnalyticsReporter.SOURCE_TOP_ICON);
                        return;
                    }
                    start(CashOutDelegate.newInstance(ScratchStatistics.SOURCE_OTHER_TAB, AnalyticsReporter.SOURCE_TOP_ICON));
                    AnalyticsReporter.reportCashOutClick(ScratchStatistics.SOURCE_OTHER_TAB, AnalyticsReporter.SOURCE_TOP_ICON);
                }
            }

            @Override
            public void onMenuClick() {
                if (mDelegates[0].isSupportVisible()) {
                    AnalyticsReporter.reportMenuOpen(AnalyticsReporter.PAGE_HOME);
                } else {
                    AnalyticsReporter.reportMenuOpen(ScratchStatistics.SOURCE_OTHER_TAB);
                }
                openLeftLayout();
            }
        });
    }

    private void newbieInstallTime() {
        if (NewbieChecker.INSTANCE.isNewbie()) {
            Logger.d(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
            SignPreferences.INSTANCE.saveSignTime(System.currentTimeMillis());
        }
    }

    public final void setTopToolbarColor(boolean isSupportVisible) {
        if (isSupportVisible) {
            mainTopToolbar.setBackgroundColor(getResources().getColor(stepmaster.funny.lifestyle.R.color.df));
        } else {
            mainTopToolbar.setBackgroundColor(getResources().getColor(stepmaster.funny.lifestyle.R.color.gb));
        }
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decrypt(""));
        int optInt = ConfigStore.load(App.instance).optInt(ConfigKeys.SPLASH_OPTION.key());
        mFromChecker = FromChecker.INSTANCE.create(getProxyActivity(), optInt);
        FromChecker fromChecker = mFromChecker;
        if (fromChecker != null) {
            fromChecker.startCheck();
            initData();
            initBottomTab();
            initLeftSlideView();
            setMainTopToolbar();
            initReward();
            CycleTracker.INSTANCE.refreshState();
            if (NewbieChecker.INSTANCE.isNewbie()) {
                ChannelConfig channelConfig = ChannelConfig.getInstance();
                Intrinsics.checkNotNullExpressionValue(channelConfig,
                        StringDecoder.decrypt(""));
                if (Intrinsics.areEqual(channelConfig.getChannel(), StringDecoder.decrypt(""))) {
                    view.postDelayed(new DelayedSignDialogTask(
                            new SignTipDialog(getProxyActivity(), StringDecoder.decrypt(""))), 1000);
                } else {
                    getPermission(StringDecoder.decrypt(""));
                }
            } else {
                getPermission(StringDecoder.decrypt(""));
            }
            setWheelNotifyClick();
            setTaskNotifyClick();
            setScratchNotifyClick();
            view.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    NotificationScheduler.INSTANCE.scheduleNextAlarm(getProxyActivity());
                }
            }, 1000);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        throw null;
    }

    @SuppressLint({"WrongConstant"})
    private void getPermissionInternal(String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Logger.d(StringDecoder.decrypt(""),
                    StringDecoder.decrypt(""));
            if (RunTimePermissionUtils.hasPermission(App.instance,
                    StringDecoder.decrypt(""))) {
                Logger.d(StringDecoder.decrypt(""),
                        StringDecoder.decrypt(""));
                initStepService();
                return;
            }
            RunTimePermissionUtils utils = RunTimePermissionUtils.create(App.instance);
            utils.addPermission(StringDecoder.decrypt(""));
            utils.setCallback(new RunTimePermissionUtils.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    Logger.d(StringDecoder.decrypt(""),
                            StringDecoder.decrypt(""));
                    initStepService();
                }

                @Override
                public void onPermissionDenied() {
                    PermissionReporter.INSTANCE.reportDenied(permission);
                    Logger.d(StringDecoder.decrypt(""),
                            StringDecoder.decrypt(""));
                    initStepService();
                }
            });
            utils.request();
            PermissionReporter.INSTANCE.reportRequest(permission);
            return;
        }
        Logger.d(StringDecoder.decrypt(""),
                StringDecoder.decrypt(""));
        initStepService();
    }

    public final void getPermission(String permission) {
        Intrinsics.checkNotNullParameter(permission, StringDecoder.decrypt(""));
        if (Intrinsics.areEqual(permission, StringDecoder.decrypt(""))) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    MainDelegate.this.getPermissionInternal(permission);
                }
            }, 800);
        } else {
            getPermissionInternal(permission);
        }
    }

    private void initStepService() {
        Intent intent = new Intent(App.instance, StepService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getProxyActivity().startForegroundService(intent);
        } else {
            getProxyActivity().startService(intent);
        }
    }

    private void openLeftLayout() {
        DrawerLayout drawerLayout = drawer;
        if (drawerLayout != null) {
            RelativeLayout relativeLayout = leftDrawerLayout;
            if (relativeLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                throw null;
            } else if (drawerLayout.isDrawerOpen(relativeLayout)) {
                DrawerLayout drawerLayout2 = drawer;
                if (drawerLayout2 != null) {
                    RelativeLayout relativeLayout2 = leftDrawerLayout;
                    if (relativeLayout2 != null) {
                        drawerLayout2.closeDrawer(relativeLayout2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                    throw null;
                }
            } else {
                DrawerLayout drawerLayout3 = drawer;
                if (drawerLayout3 != null) {
                    RelativeLayout relativeLayout3 = leftDrawerLayout;
                    if (relativeLayout3 != null) {
                        drawerLayout3.openDrawer(relativeLayout3);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }
    }

    @Override
    public PageTimer createPageTimer() {
        return PageTimerFactory.create(AnalyticsReporter.PAGE_HOME);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        MainTopToolbar mainTopToolbar2 = mainTopToolbar;
        if (mainTopToolbar2 != null) {
            String format = CoinFormatter.format((double) CoinBalance.INSTANCE.getBalance());
            Intrinsics.checkNotNullExpressionValue(format, StringDecoder.decrypt(
                    ""));
            mainTopToolbar2.setCoinValue(format);
            MainTopToolbar mainTopToolbar3 = mainTopToolbar;
            if (mainTopToolbar3 != null) {
                mainTopToolbar3.setDollarValue();
                Logger.d(StringDecoder.decrypt(""), StringDecoder.decrypt(
                        ""));
                setWheelNotifyClick();
                setTaskNotifyClick();
                setScratchNotifyClick();
                setHomeNotifyClick();
                setShowSignDialog();
                setTabRedTips();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (signDialog.isShowing()) {
            signDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSignSuccess(SignSuccessEvent event) {
        Intrinsics.checkNotNullParameter(event, StringDecoder.decrypt(""));
        MainTopToolbar mainTopToolbar2 = mainTopToolbar;
        if (mainTopToolbar2 != null) {
            mainTopToolbar2.hideSignTipsIcon();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAppLifecycleChange(AppLifecycleEvent event) {
        Intrinsics.checkNotNullParameter(event, StringDecoder.decrypt(""));
        CustomTabView customTabView = bottomTab;
        if (customTabView != null) {
            String page = StringDecoder.decrypt(customTabView.getCurrentPosition() == 0 ? "" : "");
            int eventType = event.getEventType();
            if (eventType != 0) {
                if (eventType == 1) {
                    AnalyticsReporter.lifecycleTracker.onPause(page);
                }
            } else {
                AnalyticsReporter.lifecycleTracker.onResume(page, event.getDuration());
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCollectReward(RewardEvent event) {
        Intrinsics.checkNotNullParameter(event, StringDecoder.decrypt(""));
        int rewardType = event.getRewardType();
        String title = event.getTitle();
        String dialogType = event.getDialogType();
        RewardCollectLayout rewardCollectLayout = mRewardCollectLayout;
        if (rewardCollectLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }
        rewardCollectLayout.setRewardType(rewardType);
        RewardCollectLayout rewardCollectLayout2 = mRewardCollectLayout;
        if (rewardCollectLayout2 != null) {
            rewardCollectLayout2.show(getProxyActivity(), title, false, dialogType);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newbieInstallTime();
        AppInitializer.INSTANCE.setup();
        AdBindingHelper.INSTANCE.preload();
        EventBus.getDefault().register(this);
    }

    public final void whenTomorrowToRefreshDatas() {
        AccountStore accountStore = AccountStore.getInstance(getContext());
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decrypt(""));
        Intrinsics.checkNotNullExpressionValue(accountStore, StringDecoder.decrypt(""));
        sb.append(accountStore.getLastAccount());
        Logger.d(sb.toString());
        if (Intrinsics.areEqual(accountStore.getLastAccount(), "") || !Intrinsics
                .areEqual(accountStore.getLastAccount(), AppInfo.getAccountId())) {
            resetAllAppData(accountStore);
        }
    }

    private void resetAllAppData(AccountStore accountStore) {
        WheelTaskState.INSTANCE.reset();
        accountStore.setLastAccount(AppInfo.getAccountId());
        Logger.d(StringDecoder.decrypt(""), StringDecoder.decrypt(
                ""));
        ((HomeDelegate) this.mDelegates[0]).doWhenIsTomorrow();
        ((EarnMoreDelegate) this.mDelegates[2]).resetDataWhenisTomorrow();
    }

    // Marks the wheel task at the given index claimable (state 2) once its usage threshold is reached.
    private void markWheelTaskClaimable(int useTime, int state, int index) {
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index == 3 && useTime >= WheelTaskState.INSTANCE.getThreshold3() && state == 1) {
                        WheelTaskState.INSTANCE.setTaskState(index, 2);
                    }
                } else if (useTime >= WheelTaskState.INSTANCE.getThreshold2() && state == 1) {
                    WheelTaskState.INSTANCE.setTaskState(index, 2);
                }
            } else if (useTime >= WheelTaskState.INSTANCE.getThreshold1() && state == 1) {
                WheelTaskState.INSTANCE.setTaskState(index, 2);
            }
        } else if (useTime >= WheelTaskState.INSTANCE.getThreshold0() && state == 1) {
            WheelTaskState.INSTANCE.setTaskState(index, 2);
        }
    }

    @Override
    public void onTabSelected(View view, int position, String from) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decrypt(""));
        Intrinsics.checkNotNullParameter(from, StringDecoder.decrypt(""));
        if (position == 0) {
            MainTopToolbar mainTopToolbar2 = mainTopToolbar;
            if (mainTopToolbar2 != null) {
                mainTopToolbar2.showSignGroup();
                MainTopToolbar mainTopToolbar3 = mainTopToolbar;
                if (mainTopToolbar3 != null) {
                    mainTopToolbar3.showMenu();
                    ScratchStatistics.setCurrentSource(AnalyticsReporter.PAGE_HOME);
                    AnalyticsReporter.reportTabView(AnalyticsReporter.PAGE_HOME, ScratchStatistics.FROM_WHEEL);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                throw null;
            }
        } else if (position == 1) {
            MainTopToolbar mainTopToolbar4 = mainTopToolbar;
            if (mainTopToolbar4 != null) {
                mainTopToolbar4.showSignGroup();
                MainTopToolbar mainTopToolbar5 = mainTopToolbar;
                if (mainTopToolbar5 != null) {
                    mainTopToolbar5.showMenu();
                    ScratchStatistics.setCurrentSource(SpinSource.instance.currentPage());
                    if (Intrinsics.areEqual(from, ScratchStatistics.FROM_WHEEL)) {
                        ChildDelegate childDelegate = mDelegates[1];
                        if (childDelegate != null) {
                            ((LuckyWheelDelegate) childDelegate).setFrom(ScratchStatistics.FROM_WHEEL);
                        } else {
                            throw new TypeCastException(StringDecoder.decrypt(
                                    ""));
                        }
                    } else {
                        ChildDelegate childDelegate2 = mDelegates[1];
                        if (childDelegate2 != null) {
                            ((LuckyWheelDelegate) childDelegate2).setFrom(ScratchStatistics.FROM_SCRATCH);
                        } else {
                            throw new TypeCastException(StringDecoder.decrypt(
                                    ""));
                        }
                    }
                    CustomTabView customTabView = bottomTab;
                    if (customTabView != null) {
                        customTabView.setFrom(ScratchStatistics.FROM_WHEEL);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                throw null;
            }
        } else {
            MainTopToolbar mainTopToolbar6 = mainTopToolbar;
            if (mainTopToolbar6 != null) {
                mainTopToolbar6.showSignGroup();
                MainTopToolbar mainTopToolbar7 = mainTopToolbar;
                if (mainTopToolbar7 != null) {
                    mainTopToolbar7.showMenu();
                    ScratchStatistics.setCurrentSource(ScratchStatistics.FROM_SCRATCH);
                    CustomTabView customTabView2 = bottomTab;
                    if (customTabView2 != null) {
                        customTabView2.setFrom(ScratchStatistics.FROM_WHEEL);
                        ChildDelegate childDelegate3 = mDelegates[2];
                        if (childDelegate3 != null) {
                            ((EarnMoreDelegate) childDelegate3).setFrom(ScratchStatistics.FROM_WHEEL);
                        } else {
                            throw new TypeCastException(StringDecoder.decrypt(
                                    ""));
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                throw null;
            }
        }
        AnalyticsTracker.INSTANCE.track(StringDecoder.decrypt(""));
        ChildDelegate[] childDelegateArr = mDelegates;
        if (childDelegateArr != null) {
            showHideFragment(childDelegateArr[position]);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }
    }

    public final boolean checkTaskIsCanClaim() {
        boolean canClaim = false;
        int progress = TaskRewardState.INSTANCE.getProgress();
        if (progress >= TaskRewardState.INSTANCE.getLevel4() && TaskRewardState.INSTANCE
                .getCardState(TaskRewardState.INSTANCE.getLevel4(), ScratchCardIds.SCRATCH_CARD4) == 2) {
            Logger.d(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
            canClaim = true;
        }
        if (progress >= TaskRewardState.INSTANCE.getLevel3() && TaskRewardState.INSTANCE
                .getCardState(TaskRewardState.INSTANCE.getLevel3(), ScratchCardIds.SCRATCH_CARD3) == 2) {
            Logger.d(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
            canClaim = true;
        }
        if (progress >= TaskRewardState.INSTANCE.getLevel2() && TaskRewardState.INSTANCE
                .getCardState(TaskRewardState.INSTANCE.getLevel2(), ScratchCardIds.SCRATCH_CARD2) == 2) {
            Logger.d(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
            canClaim = true;
        }
        if (progress >= TaskRewardState.INSTANCE.getLevel1() && TaskRewardState.INSTANCE
                .getCardState(TaskRewardState.INSTANCE.getLevel1(), ScratchCardIds.SCRATCH_CARD1) == 2) {
            Logger.d(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
            canClaim = true;
        }
        if (WheelRecordStore.INSTANCE.getWheelStatusList().get(0).intValue() == 2) {
            Logger.d(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
            canClaim = true;
        }
        SharedPrefs prefs = PrefsFactory.getPrefs(App.instance);
        Intrinsics.checkNotNullExpressionValue(prefs, StringDecoder.decrypt(
                ""));
        if (!Intrinsics.areEqual(DateFormatter
                .format(CycleTracker.INSTANCE.currentTime(), CycleTracker.INSTANCE.getDateFormat()), prefs
                .getString(StringDecoder.decrypt(""), ""))) {
            Logger.d(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
            canClaim = true;
        }
        int currentProgress = WheelTimeSource.INSTANCE.getCurrentProgress();
        markWheelTaskClaimable(currentProgress, WheelTaskState.INSTANCE.getTaskStates().get(0).intValue(), 0);
        if (WheelTaskState.INSTANCE.getTaskStates().get(0).intValue() == 2) {
            Logger.d(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
            canClaim = true;
        }
        markWheelTaskClaimable(currentProgress, WheelTaskState.INSTANCE.getTaskStates().get(1).intValue(), 1);
        if (WheelTaskState.INSTANCE.getTaskStates().get(1).intValue() == 2) {
            Logger.d(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
            canClaim = true;
        }
        markWheelTaskClaimable(currentProgress, WheelTaskState.INSTANCE.getTaskStates().get(2).intValue(), 2);
        if (WheelTaskState.INSTANCE.getTaskStates().get(2).intValue() == 2) {
            Logger.d(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
            canClaim = true;
        }
        markWheelTaskClaimable(currentProgress, WheelTaskState.INSTANCE.getTaskStates().get(3).intValue(), 3);
        if (WheelTaskState.INSTANCE.getTaskStates().get(3).intValue() == 2) {
            Logger.d(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
            canClaim = true;
        }
        ChannelConfig channelConfig = ChannelConfig.getInstance();
        Intrinsics
                .checkNotNullExpressionValue(channelConfig, StringDecoder.decrypt(""));
        if (Intrinsics.areEqual(channelConfig.getChannel(), StringDecoder.decrypt("")) && SignPreferences.INSTANCE.getSignStatus() == 2) {
            Logger.d(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
            return true;
        }
        return canClaim;
    }

    public final void switchToLuckWheel(String from) {
        Intrinsics.checkNotNullParameter(from, StringDecoder.decrypt(""));
        CustomTabView customTabView = bottomTab;
        if (customTabView != null) {
            customTabView.setFrom(from);
            CustomTabView customTabView2 = bottomTab;
            if (customTabView2 != null) {
                customTabView2.setCurrentItem(1);
                ChildDelegate childDelegate = mDelegates[1];
                if (childDelegate != null) {
                    ((LuckyWheelDelegate) childDelegate).setFrom(from);
                    showHideFragment(mDelegates[1]);
                    return;
                }
                throw new TypeCastException(StringDecoder.decrypt(
                        ""));
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        throw null;
    }

    private void showSignDialog() {
        GameCounters.INSTANCE.setNotifyType(0);
        if (!signDialog.isShowing()) {
            signDialog.setSource(AnalyticsReporter.SOURCE_SIGN_DIALOG);
            ViewGroup viewGroup = mainTopToolbar;
            if (viewGroup != null) {
                viewGroup.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        signDialog.show();
                        signDialog.refreshData();
                    }
                }, 1000);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                throw null;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSpinAnimStatus(SpinStatusEvent event) {
        Intrinsics.checkNotNullParameter(event, StringDecoder.decrypt(""));
        int status = event.getStatus();
        canClickTop = status == 2;
        if (status == 1) {
            MainTopToolbar mainTopToolbar2 = mainTopToolbar;
            if (mainTopToolbar2 != null) {
                mainTopToolbar2.hideSignGroup();
                MainTopToolbar mainTopToolbar3 = mainTopToolbar;
                if (mainTopToolbar3 != null) {
                    mainTopToolbar3.hideMenu();
                    DrawerLayout drawerLayout = drawer;
                    if (drawerLayout != null) {
                        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                        CustomTabView customTabView = bottomTab;
                        if (customTabView != null) {
                            customTabView.animate().alpha(0.0f).translationY(300.0f).setDuration(1000).start();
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
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }
        MainTopToolbar mainTopToolbar4 = mainTopToolbar;
        if (mainTopToolbar4 != null) {
            mainTopToolbar4.showSignGroup();
            MainTopToolbar mainTopToolbar5 = mainTopToolbar;
            if (mainTopToolbar5 != null) {
                mainTopToolbar5.showMenu();
                DrawerLayout drawerLayout2 = drawer;
                if (drawerLayout2 != null) {
                    drawerLayout2.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    CustomTabView customTabView2 = bottomTab;
                    if (customTabView2 != null) {
                        customTabView2.animate().alpha(1.0f).translationY(0.0f).setDuration(1000).start();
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
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        throw null;
    }

    public final void setTabRedTips() {
        if (checkTaskIsCanClaim()) {
            CustomTabView customTabView = bottomTab;
            if (customTabView != null) {
                customTabView.showTaskRedTips();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                throw null;
            }
        } else {
            CustomTabView customTabView2 = bottomTab;
            if (customTabView2 != null) {
                customTabView2.hideTaskRedTips();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                throw null;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void switchToScratchListPage(ScratchListEvent event) {
        Intrinsics.checkNotNullParameter(event, StringDecoder.decrypt(""));
        CustomTabView customTabView = bottomTab;
        if (customTabView != null) {
            customTabView.setFrom(ScratchStatistics.FROM_SCRATCH);
            CustomTabView customTabView2 = bottomTab;
            if (customTabView2 != null) {
                customTabView2.setCurrentItem(0);
                showHideFragment(mDelegates[0]);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        throw null;
    }

    @Override
    public boolean onBackPressedSupport() {
        if (System.currentTimeMillis() - mFirstTime > 2000) {
            Toast.makeText(getContext(),
                    getProxyActivity().getResources().getString(stepmaster.funny.lifestyle.R.string.co) + " " + getProxyActivity().getResources()
                            .getString(stepmaster.funny.lifestyle.R.string.app_name), Toast.LENGTH_SHORT).show();
            mFirstTime = System.currentTimeMillis();
        } else {
            AnalyticsReporter.reportExit();
            getProxyActivity().finish();
        }
        return true;
    }
}
