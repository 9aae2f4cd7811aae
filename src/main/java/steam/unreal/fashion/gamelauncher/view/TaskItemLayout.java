/*
 * Binds one MissionType to a row and derives everything through three switches: getTarget gives
 * the goal, getProgress the count so far, and getMissionStatus the state 1, 2 or 3. Each switch
 * reads a different store per family of task: scratch cards, wheel, sign-in, reward videos, and
 * the newbie state for any other type. refresh redraws the row from these, and a click claims at
 * status 2 or opens the task at status 1. bindMission must run before refresh or a click, since
 * every path reads missionType.
 */
package steam.unreal.fashion.gamelauncher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.greenrobot.eventbus.EventBus;

import steam.unreal.fashion.base.BaseActivity;
import stepmaster.funny.lifestyle.R;
import unreal.fashion.AdSdkBinder;
import unreal.fashion.CoinBalance;
import unreal.fashion.CoinUpdateEvent;
import unreal.fashion.DailyTaskStore;
import unreal.fashion.LuckWheelMissionEvent;
import unreal.fashion.MissionClaimedEvent;
import unreal.fashion.MissionType;
import unreal.fashion.NewbieState;
import unreal.fashion.RewardEvent;
import unreal.fashion.RewardRefreshEvent;
import unreal.fashion.ScratchCardIds;
import unreal.fashion.ScratchMissionEvent;
import unreal.fashion.ScratchStatistics;
import unreal.fashion.SignDialog;
import unreal.fashion.SignManager;
import unreal.fashion.SignPreferences;
import unreal.fashion.TaskRewardState;
import unreal.fashion.WheelTaskState;
import unreal.fashion.WheelTimeSource;

/**
 * One row of the Earn More tab (root of R.layout.d0): icon, title, progress, reward and a button whose state comes
 * from the task's store: status 1 in progress ("go"), 2 done and claimable ("claim"), 3 claimed.
 */
public final class TaskItemLayout extends ConstraintLayout implements View.OnClickListener {
    /** Reward videos to watch for the watch-ads task. */
    static final int REWARD_VIDEOS = 5;

    private AppCompatImageView taskIcon;
    private AppCompatTextView taskTitle;
    private AppCompatTextView taskProgress;
    private AppCompatTextView taskReward;
    private AppCompatTextView taskBtn;
    private MissionType missionType;
    /**
     * Kept for the sign dialog, which is built on it when the check-in task is opened.
     */
    private BaseActivity activity;

    public TaskItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        taskIcon = findViewById(R.id.task_icon);
        taskTitle = findViewById(R.id.task_title);
        taskProgress = findViewById(R.id.task_progress);
        taskReward = findViewById(R.id.task_reward);
        taskBtn = findViewById(R.id.task_btn);
        // Only the button takes clicks, not the whole row.
        taskBtn.setOnClickListener(this);
    }

    /**
     * Sets the task and activity and draws the row at once, so inflation must have found the views
     * by then.
     */
    public void bindMission(MissionType type, BaseActivity activity) {
        this.missionType = type;
        this.activity = activity;
        refresh();
    }

    /** The watch-ads task after a reward video. */
    public void setRewardVideoMission() {
        // Only redraws: the count shown is read from the store, so the caller updates the store
        // first.
        refresh();
    }

    /** The check-in task after today's sign-in. */
    public void setDailySignMission() {
        // Only redraws from the stored sign status, which must already be updated.
        refresh();
    }

    public int getMissionStatus() {
        switch (missionType) {
            case SCRATCH_CARD1:
            case SCRATCH_CARD2:
            case SCRATCH_CARD3:
            case SCRATCH_CARD4:
                // Scratch-card tasks map to the ScratchCardIds constant of the same name; the two
                // enums must keep matching names or valueOf throws IllegalArgumentException.
                return TaskRewardState.INSTANCE.getCardState(getTarget(), ScratchCardIds.valueOf(missionType.name()));
            case LUCKY_WHEEL1:
            case LUCKY_WHEEL2:
            case LUCKY_WHEEL3:
            case LUCKY_WHEEL4:
                // A stored 1 becomes 2 once progress reaches the threshold, so "done" is derived
                // rather than stored. Example: stored 1, progress 5, threshold 5 gives 2; a stored
                // 3 stays 3.
                int state = WheelTaskState.INSTANCE.getTaskStates().get(missionType.index).intValue();
                return state == 1 && getProgress() >= getTarget() ? 2 : state;
            case DAILY_SIGN:
                int sign = SignPreferences.INSTANCE.getSignStatus();
                // Any sign status other than 2 or 3 shows as in progress.
                return sign == 2 || sign == 3 ? sign : 1;
            case REWARD:
                // Claimed wins over progress; otherwise 3 of 5 videos gives 1 and 5 of 5 gives 2.
                if (DailyTaskStore.INSTANCE.isRewardClaimed()) {
                    return 3;
                }
                return getProgress() >= getTarget() ? 2 : 1;
            default:
                // Other types are claimable until the newbie stage is 3 and never show as in
                // progress.
                return NewbieState.INSTANCE.getStage() == 3 ? 3 : 2;
        }
    }

    private int getProgress() {
        switch (missionType) {
            case SCRATCH_CARD1:
            case SCRATCH_CARD2:
            case SCRATCH_CARD3:
            case SCRATCH_CARD4:
                return TaskRewardState.INSTANCE.getProgress();
            case LUCKY_WHEEL1:
            case LUCKY_WHEEL2:
            case LUCKY_WHEEL3:
            case LUCKY_WHEEL4:
                return WheelTimeSource.INSTANCE.getCurrentProgress();
            case REWARD:
                return DailyTaskStore.INSTANCE.getRewardVideos();
            default:
                // Single-step tasks derive progress from status: 0 while in progress, else 1,
                // against a target of 1. Their status never reads progress, so the two methods do
                // not call each other in a loop.
                return getMissionStatus() == 1 ? 0 : 1;
        }
    }

    private int getTarget() {
        switch (missionType) {
            case SCRATCH_CARD1:
                return TaskRewardState.INSTANCE.getLevel1();
            case SCRATCH_CARD2:
                return TaskRewardState.INSTANCE.getLevel2();
            case SCRATCH_CARD3:
                return TaskRewardState.INSTANCE.getLevel3();
            case SCRATCH_CARD4:
                return TaskRewardState.INSTANCE.getLevel4();
            case LUCKY_WHEEL1:
                return WheelTaskState.INSTANCE.getThreshold0();
            case LUCKY_WHEEL2:
                return WheelTaskState.INSTANCE.getThreshold1();
            case LUCKY_WHEEL3:
                return WheelTaskState.INSTANCE.getThreshold2();
            case LUCKY_WHEEL4:
                return WheelTaskState.INSTANCE.getThreshold3();
            case REWARD:
                return REWARD_VIDEOS;
            default:
                return 1;
        }
    }

    private void refresh() {
        int target = getTarget();
        int status = getMissionStatus();
        taskIcon.setImageResource(missionType.iconRes);
        taskTitle.setText(getResources().getString(missionType.titleRes, target));
        // Progress is capped at the target, so 7 videos against 5 reads 5/5.
        taskProgress.setText(Math.min(getProgress(), target) + "/" + target);
        taskReward.setText("+" + missionType.reward);
        if (status == 2) {
            taskBtn.setText(R.string.em_task_claim);
            taskBtn.setBackgroundResource(R.color.em_btn_claim);
        } else if (status == 3) {
            taskBtn.setText(R.string.em_task_done);
            taskBtn.setBackgroundResource(R.color.em_btn_done);
        } else {
            taskBtn.setText(R.string.em_task_go);
            taskBtn.setBackgroundResource(R.color.em_btn_go);
        }
        // Only claimed tasks disable the button; "go" and "claim" stay clickable.
        taskBtn.setEnabled(status != 3);
    }

    @Override
    public void onClick(View v) {
        // Status is read again at click time, not taken from the drawn label; a claimed task does
        // nothing.
        int status = getMissionStatus();
        if (status == 2) {
            claim();
        } else if (status == 1) {
            go();
        }
    }

    private void claim() {
        switch (missionType) {
            case SCRATCH_CARD1:
            case SCRATCH_CARD2:
            case SCRATCH_CARD3:
            case SCRATCH_CARD4:
                TaskRewardState.INSTANCE.setClaimed(ScratchCardIds.valueOf(missionType.name()));
                break;
            case LUCKY_WHEEL1:
            case LUCKY_WHEEL2:
            case LUCKY_WHEEL3:
            case LUCKY_WHEEL4:
                // The type's index selects which stored wheel state is set to claimed.
                WheelTaskState.INSTANCE.setTaskState(missionType.index, 3);
                break;
            case DAILY_SIGN:
                SignManager.INSTANCE.updateSignStatus(3);
                break;
            case REWARD:
                DailyTaskStore.INSTANCE.setRewardClaimed();
                break;
            default:
                NewbieState.INSTANCE.claim();
                break;
        }
        // The task is marked claimed in its store before coins are added; the coin and reward
        // events are posted only from addCoins' callback, using the amount added and the total it
        // reports.
        final int reward = missionType.reward;
        CoinBalance.INSTANCE.addCoins(reward, (added, total) -> {
            EventBus.getDefault().post(new CoinUpdateEvent(added, total, reward, ScratchStatistics.SOURCE_EARN_MORE));
            EventBus.getDefault().post(new RewardEvent(1, "", ""));
            return null;
        });
        // The redraw and MissionClaimedEvent follow the addCoins call, with the row already
        // showing claimed.
        refresh();
        EventBus.getDefault().post(new MissionClaimedEvent());
    }

    private void go() {
        switch (missionType) {
            case SCRATCH_CARD1:
            case SCRATCH_CARD2:
            case SCRATCH_CARD3:
            case SCRATCH_CARD4:
                // Scratch and wheel tasks only post an event; opening the game is left to its
                // subscribers.
                EventBus.getDefault().post(new ScratchMissionEvent());
                break;
            case LUCKY_WHEEL1:
            case LUCKY_WHEEL2:
            case LUCKY_WHEEL3:
            case LUCKY_WHEEL4:
                EventBus.getDefault().post(new LuckWheelMissionEvent());
                break;
            case DAILY_SIGN:
                SignDialog signDialog = new SignDialog(activity);
                signDialog.setSource(ScratchStatistics.SOURCE_EARN_MORE);
                signDialog.show();
                signDialog.refreshData();
                break;
            case REWARD:
                AdSdkBinder.Companion.showRewardAd(hasReward -> {
                    // A video counts only when the ad reports a reward; this row is not redrawn
                    // here, and RewardRefreshEvent is posted for others to react.
                    if (hasReward) {
                        DailyTaskStore.INSTANCE.addRewardVideo();
                        EventBus.getDefault().post(new RewardRefreshEvent());
                    }
                    return null;
                });
                break;
            default:
                break;
        }
    }
}
