package steam.unreal.fashion.gamelauncher.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.TypeCastException;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import steam.unreal.fashion.App;
import steam.unreal.fashion.base.BaseFragment;
import steam.unreal.fashion.gamecenter.meta.bean.ScratchData;
import steam.unreal.fashion.gamecenter.scratch.ScratchCardDelegate;
import steam.unreal.fashion.gamelauncher.view.TaskItemLayout;

import stepmaster.funny.lifestyle.R;

import unreal.fashion.AppInfo;
import unreal.fashion.AnalyticsTracker;
import unreal.fashion.ChannelConfig;
import unreal.fashion.DateFormatter;
import unreal.fashion.LuckWheelMissionEvent;
import unreal.fashion.Logger;
import unreal.fashion.MissionClaimedEvent;
import unreal.fashion.MissionType;
import unreal.fashion.NewbieState;
import unreal.fashion.RewardRefreshEvent;
import unreal.fashion.ScratchListRefreshEvent;
import unreal.fashion.ScratchMissionEvent;
import unreal.fashion.ScratchRepository;
import unreal.fashion.ScratchStatistics;
import unreal.fashion.SignManager;
import unreal.fashion.SignSuccessEvent;
import unreal.fashion.SourceConfig;
import unreal.fashion.StringDecoder;
import org.greenrobot.eventbus.Subscribe;
import unreal.fashion.ToastUtil;

public final class EarnMoreDelegate extends BaseFragment {
    
    public String from = SourceConfig.Companion.defaultSource();
    
    public LinearLayoutCompat taskList;
    public ArrayList<View> layoutViews;
    
    public TaskItemLayout taskScratchCard1;
    public TaskItemLayout taskScratchCard2;
    public TaskItemLayout taskScratchCard3;
    public TaskItemLayout taskScratchCard4;
    public TaskItemLayout taskWatchAds;
    public TaskItemLayout taskDailyCheck;
    
    public TaskItemLayout taskLuckyWheel1;
    public TaskItemLayout taskLuckyWheel2;
    public TaskItemLayout taskLuckyWheel3;
    public TaskItemLayout taskLuckyWheel4;
    
    public TaskItemLayout taskNewbie;
    
    @Override
    public void assignView(View view) {
        Intrinsics.checkNotNull(view, StringDecoder.decrypt(""));
        
        View findViewById = view.findViewById(R.id.task_list);
        Intrinsics.checkNotNullExpressionValue(findViewById, StringDecoder.decrypt(""));
        taskList = (LinearLayoutCompat) findViewById;
        
        initItemView();
        
    }
    
    public final void initItemView() {
        /**
         * 刮刮卡
         */
        taskScratchCard1 = (TaskItemLayout) LayoutInflater.from(getProxyActivity()).inflate(R.layout.d0, null);
        if (taskScratchCard1 == null) {
            throw new TypeCastException(StringDecoder.decrypt(""));
        }
        taskScratchCard2 = (TaskItemLayout) LayoutInflater.from(getProxyActivity()).inflate(R.layout.d0, null);
        if (taskScratchCard2 == null) {
            throw new TypeCastException(StringDecoder.decrypt(""));
        }
        taskScratchCard3 = (TaskItemLayout) LayoutInflater.from(getProxyActivity()).inflate(R.layout.d0, null);
        if (taskScratchCard3 == null) {
            throw new TypeCastException(StringDecoder.decrypt(""));
        }
        taskScratchCard4 = (TaskItemLayout) LayoutInflater.from(getProxyActivity()).inflate(R.layout.d0, null);
        if (taskScratchCard4 == null) {
            throw new TypeCastException(StringDecoder.decrypt(""));
        }
        /**
         * 看广告
         */
        taskWatchAds = (TaskItemLayout) LayoutInflater.from(getProxyActivity()).inflate(R.layout.d0, null);
        if (taskWatchAds == null) {
            throw new TypeCastException(StringDecoder.decrypt(""));
        }
        taskWatchAds.setVisibility(View.GONE);
        /**
         * 每日签到
         */
        taskDailyCheck = (TaskItemLayout) LayoutInflater.from(getProxyActivity()).inflate(R.layout.d0, null);
        if (taskDailyCheck == null) {
            throw new TypeCastException(StringDecoder.decrypt(""));
        }
        /**
         * 幸运转盘
         */
        taskLuckyWheel1 = (TaskItemLayout) LayoutInflater.from(getProxyActivity()).inflate(R.layout.d0, null);
        if (taskLuckyWheel1 == null) {
            throw new TypeCastException(StringDecoder.decrypt(""));
        }
        taskLuckyWheel2 = (TaskItemLayout) LayoutInflater.from(getProxyActivity()).inflate(R.layout.d0, null);
        if (taskLuckyWheel2 == null) {
            throw new TypeCastException(StringDecoder.decrypt(""));
        }
        taskLuckyWheel3 = (TaskItemLayout) LayoutInflater.from(getProxyActivity()).inflate(R.layout.d0, null);
        if (taskLuckyWheel3 == null) {
            throw new TypeCastException(StringDecoder.decrypt(""));
        }
        taskLuckyWheel4 = (TaskItemLayout) LayoutInflater.from(getProxyActivity()).inflate(R.layout.d0, null);
        if (taskLuckyWheel4 == null) {
            throw new TypeCastException(StringDecoder.decrypt(""));
        }
        /**
         * 新手任务
         */
        taskNewbie = (TaskItemLayout) LayoutInflater.from(getProxyActivity()).inflate(R.layout.d0, null);
        if (taskNewbie == null) {
            throw new TypeCastException(StringDecoder.decrypt(""));
        }
        
        setNewbieTaskVisibility();
        
    }
    
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        Intrinsics.checkNotNull(view, StringDecoder.decrypt(""));
        MainDelegate mainDelegate = (MainDelegate) getParentDelegate();
        if (mainDelegate != null) {
            mainDelegate.setTopToolbarColor(true);
        }
        
        initTaskDetail();
        
        sortByTaskStatus();
        addViewToList();
        
    }
    
    @Override
    public Object setLayout() {
        return R.layout.ah;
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
    
    /**
     * 主线程响应任务领取完成事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMissionClaimed(MissionClaimedEvent event) {
        Intrinsics.checkNotNull(event, StringDecoder.decrypt(""));
        
        initTaskDetail();
        
        sortByTaskStatus();
        addViewToList();
        
        MainDelegate mainDelegate = (MainDelegate) getParentDelegate();
        if (mainDelegate != null) {
            mainDelegate.setTabRedTips();
        }
        
    }
    
    /**
     * 主线程响应看广告获得奖励
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRewardRefresh(RewardRefreshEvent event) {
        Intrinsics.checkNotNull(event, StringDecoder.decrypt(""));
        
        Logger.i(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
        taskWatchAds.setRewardVideoMission();
        
    }
    
    /**
     * 主线程响应签到成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSignSuccess(SignSuccessEvent event) {
        Intrinsics.checkNotNull(event, StringDecoder.decrypt(""));
        
        Logger.d(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
        SignManager.INSTANCE.updateSignStatus(2);
        taskDailyCheck.setDailySignMission();
        
    }
    
    /**
     * 跳转到刮刮卡 or 跳转到CountDown Delegate
     */
    private void gotoScratchOrCountDown(final String from) {
        if (getParentDelegate() == null) {
            return;
        }
        
        scratchList = ScratchRepository.INSTANCE.getDatas();
        if (scratchList == null) {
            Intrinsics.throwNpe();
        }
    
        if (scratchList.isEmpty()) { // 刮刮卡为空,则进入倒计时
            EventBus.getDefault().post(new ScratchListRefreshEvent());
            ScratchStatistics.record(from);
        } else {
            if (!AppInfo.isLoggedIn()) {
                ToastUtil.show(App.instance, 2131689643);
                return;
            }
            
            AnalyticsTracker.INSTANCE.track(StringDecoder.decrypt(""));
            // 跳转到刮奖页
            ScratchCardDelegate delegate = ScratchCardDelegate.Companion.create(scratchList.get(0));
            delegate.setFrom(from);
          
            BaseFragment parentDelegate = getParentDelegate();
            if (parentDelegate == null) {
                Intrinsics.throwNpe();
            }
            parentDelegate.start(delegate);
        }
        
    }
    
    private void gotoLuckyWheel(final String from) {
        final MainDelegate mainDelegate = (MainDelegate) getParentDelegate();
        if (mainDelegate != null) {
            mainDelegate.switchToLuckWheel(from);
        }
    }
    
    /**
     * 主线程响应幸运转盘任务点击
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLuckWheelMissionClick(LuckWheelMissionEvent event) {
        Intrinsics.checkNotNull(event, StringDecoder.decrypt(""));
        
        Logger.i(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
        gotoLuckyWheel(ScratchStatistics.SOURCE_EARN_MORE);
        
    }
    
    public List<ScratchData> scratchList;
    
    /**
     * 主线程响应刮刮卡任务点击
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onScratchMissionClick(ScratchMissionEvent event) {
        Intrinsics.checkNotNull(event, StringDecoder.decrypt(""));
        
        Logger.i(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
        gotoScratchOrCountDown(ScratchStatistics.SOURCE_EARN_MORE);
        
    }
    
    private void initTaskDetail() {
        taskScratchCard1.bindMission(MissionType.SCRATCH_CARD1, getProxyActivity());
        taskScratchCard2.bindMission(MissionType.SCRATCH_CARD2, getProxyActivity());
        taskScratchCard3.bindMission(MissionType.SCRATCH_CARD3, getProxyActivity());
        taskScratchCard4.bindMission(MissionType.SCRATCH_CARD4, getProxyActivity());
        taskWatchAds.bindMission(MissionType.REWARD, getProxyActivity());
        taskDailyCheck.bindMission(MissionType.DAILY_SIGN, getProxyActivity());
        
        taskLuckyWheel1.bindMission(MissionType.LUCKY_WHEEL1, getProxyActivity());
        taskLuckyWheel2.bindMission(MissionType.LUCKY_WHEEL2, getProxyActivity());
        taskLuckyWheel3.bindMission(MissionType.LUCKY_WHEEL3, getProxyActivity());
        taskLuckyWheel4.bindMission(MissionType.LUCKY_WHEEL4, getProxyActivity());
        
        taskNewbie.bindMission(MissionType.NEWBIE, getProxyActivity());
        
    }
    
    private void setNewbieTaskVisibility() {
        if (Intrinsics.areEqual(ChannelConfig.getInstance().getChannel(), StringDecoder.decrypt(""))) {
            taskNewbie.setVisibility(View.GONE);
            return;
        }
        
        if (NewbieState.INSTANCE.getStage() == 2) {
            final long startTime = NewbieState.INSTANCE.getStartTime();
            Logger.d(StringDecoder.decrypt(""),
                    StringDecoder.decrypt("") + DateFormatter.toDisplayString(startTime));
            final Calendar calendar = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(calendar, StringDecoder.decrypt(""));
            calendar.setTimeInMillis(startTime);
            calendar.add(Calendar.DATE, 5);
            final long endTime = calendar.getTimeInMillis();
            Logger.d(StringDecoder.decrypt(""),
                    StringDecoder.decrypt("") + DateFormatter.toDisplayString(endTime));
            if (System.currentTimeMillis() > endTime) {
                taskNewbie.setVisibility(View.GONE);
                Logger.d(StringDecoder.decrypt(""),
                        StringDecoder.decrypt(""));
            } else {
                taskNewbie.setVisibility(View.VISIBLE);
                Logger.d(StringDecoder.decrypt(""),
                        StringDecoder.decrypt(""));
            }
        } else if (NewbieState.INSTANCE.getStage() == 3) {
            if (DateFormatter.isExpired(NewbieState.INSTANCE.getEndTime())) {
                taskNewbie.setVisibility(View.GONE);
                Logger.d(StringDecoder.decrypt(""),
                        StringDecoder.decrypt(""));
            } else {
                taskNewbie.setVisibility(View.VISIBLE);
                Logger.d(StringDecoder.decrypt(""),
                        StringDecoder.decrypt(""));
            }
        }
    }
    
    /**
     * 状态不为3的任务排在前面，其余按原顺序排在后面
     */
    private void sortByTaskStatus() {
        layoutViews = new ArrayList<>();
        layoutViews.clear();
        
        List<Boolean> addedFlags = new ArrayList<>();
        for (int i = 0; i <= 10; i++) {
            addedFlags.add(false);
        }
        
        if (taskNewbie.getMissionStatus() != 3) {
            layoutViews.add(taskNewbie);
            addedFlags.set(0, true);
        }
        
        if (taskDailyCheck.getMissionStatus() != 3) {
            layoutViews.add(taskDailyCheck);
            addedFlags.set(1, true);
        }
        
        if (taskScratchCard1.getMissionStatus() != 3) {
            layoutViews.add(taskScratchCard1);
            addedFlags.set(2, true);
        }
        
        if (taskScratchCard2.getMissionStatus() != 3) {
            layoutViews.add(taskScratchCard2);
            addedFlags.set(3, true);
        }
        
        if (taskScratchCard3.getMissionStatus() != 3) {
            layoutViews.add(taskScratchCard3);
            addedFlags.set(4, true);
        }
        
        if (taskScratchCard4.getMissionStatus() != 3) {
            layoutViews.add(taskScratchCard4);
            addedFlags.set(5, true);
        }
        
        if (taskWatchAds.getMissionStatus() != 3) {
            layoutViews.add(taskWatchAds);
            addedFlags.set(6, true);
        }
        
        if (taskLuckyWheel1.getMissionStatus() != 3) {
            layoutViews.add(taskLuckyWheel1);
            addedFlags.set(7, true);
        }
        
        if (taskLuckyWheel2.getMissionStatus() != 3) {
            layoutViews.add(taskLuckyWheel2);
            addedFlags.set(8, true);
        }
        
        if (taskLuckyWheel3.getMissionStatus() != 3) {
            layoutViews.add(taskLuckyWheel3);
            addedFlags.set(9, true);
        }
        
        if (taskLuckyWheel4.getMissionStatus() != 3) {
            layoutViews.add(taskLuckyWheel4);
            addedFlags.set(10, true);
        }
        
        for (int i = 0,j = addedFlags.size(); i < j; i++) {
            if (!addedFlags.get(i)) {
                switch (i) {
                    case 0:
                        layoutViews.add(taskNewbie);
                        break;
                    case 1:
                        layoutViews.add(taskDailyCheck);
                        break;
                    case 2:
                        layoutViews.add(taskScratchCard1);
                        break;
                    case 3:
                        layoutViews.add(taskScratchCard2);
                        break;
                    case 4:
                        layoutViews.add(taskScratchCard3);
                        break;
                    case 5:
                        layoutViews.add(taskScratchCard4);
                        break;
                    case 6:
                        layoutViews.add(taskWatchAds);
                        break;
                    case 7:
                        layoutViews.add(taskLuckyWheel1);
                        break;
                    case 8:
                        layoutViews.add(taskLuckyWheel2);
                        break;
                    case 9:
                        layoutViews.add(taskLuckyWheel3);
                        break;
                    case 10:
                        layoutViews.add(taskLuckyWheel4);
                        break;
                    default:
                        break;
                }
            }
        }
        
    }
    
    private void addViewToList() {
        taskList.removeAllViews();
        for (final View view : layoutViews) {
            final LinearLayoutCompat.LayoutParams childParam = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat
                    .LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            
            childParam.setMargins(0, 30, 0, 0);
            Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decrypt(""));
            view.setLayoutParams(childParam);
            taskList.addView(view);
        }
    }
    
    /**
     * 响应刷新数据，到第二天时
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        Logger.w(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
        MainDelegate mainDelegate = (MainDelegate) getParentDelegate();
        if (mainDelegate != null) {
            mainDelegate.whenTomorrowToRefreshDatas();
        }
        mainDelegate = (MainDelegate) getParentDelegate();
        if (mainDelegate != null) {
            mainDelegate.setTopToolbarColor(true);
        }
        
        initTaskDetail();
        
        sortByTaskStatus();
        addViewToList();
        
        mainDelegate = (MainDelegate) getParentDelegate();
        if (mainDelegate != null) {
            mainDelegate.setTabRedTips();
        }
        
    }
    
    /**
     * 第二天重置任务数据
     */
    public final void resetDataWhenisTomorrow() {
        Logger.w(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
        
        initTaskDetail();
        
        sortByTaskStatus();
        addViewToList();
        
    }
    
    
    public final void setFrom(String from) {
        Intrinsics.checkNotNull(from, StringDecoder.decrypt(""));
        this.from = from;
    }
}
