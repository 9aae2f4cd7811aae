package unreal.fashion;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import steam.unreal.fashion.App;
import steam.unreal.fashion.gamecenter.meta.bean.ScratchData;

public final class ScratchCardRules {
    public static final ScratchCardRules INSTANCE = new ScratchCardRules();

    public static final boolean applyScratchBonus() {
        // 检测是否达到各卡槽阈值
        int currentScratch = TaskRewardState.INSTANCE.getProgress();
        boolean hasTriggeredBonus = false;
        int totalBonusAmount = 0;
        // 检查最高级别卡槽
        if (currentScratch >= TaskRewardState.INSTANCE.getLevel4()) {
            int card4State = TaskRewardState.INSTANCE.getCardState(TaskRewardState.INSTANCE.getLevel4(), ScratchCardIds.SCRATCH_CARD4);
            if (card4State == 2) {
                totalBonusAmount += 15000;
                hasTriggeredBonus = true;
            }
        }

        // 检查第三级别卡槽
        if (currentScratch >= TaskRewardState.INSTANCE.getLevel3()) {
            int card3State = TaskRewardState.INSTANCE.getCardState(TaskRewardState.INSTANCE.getLevel3(), ScratchCardIds.SCRATCH_CARD3);
            if (card3State == 2) {
                totalBonusAmount += 8000;
                hasTriggeredBonus = true;
            }
        }

        // 检查第二级别卡槽
        if (currentScratch >= TaskRewardState.INSTANCE.getLevel2()) {
            int card2State = TaskRewardState.INSTANCE.getCardState(TaskRewardState.INSTANCE.getLevel2(), ScratchCardIds.SCRATCH_CARD2);
            if (card2State == 2) {
                totalBonusAmount += 3000;
                hasTriggeredBonus = true;
            }
        }

        // 检查第一级别卡槽
        if (currentScratch >= TaskRewardState.INSTANCE.getLevel1()) {
            int card1State = TaskRewardState.INSTANCE.getCardState(TaskRewardState.INSTANCE.getLevel1(), ScratchCardIds.SCRATCH_CARD1);
            if (card1State == 2) {
                totalBonusAmount += 1000;
                hasTriggeredBonus = true;
            }
        }

        // 获取偏好设置实例
        SharedPrefs prefs = PrefsFactory.getPrefs(App.instance);
        Intrinsics.checkNotNullExpressionValue(prefs, StringDecoder.decrypt(""));

        // 比较已保存的日期与当前日期
        String lastUpdateStr = prefs.getString(StringDecoder.decrypt(""), "");
        String currentDateStr = DateFormatter.format(CycleTracker.INSTANCE.currentTime(), CycleTracker.INSTANCE.getDateFormat());
        if (!Intrinsics.areEqual(currentDateStr, lastUpdateStr)) {
            totalBonusAmount += 1500;
            hasTriggeredBonus = true;
        }

        if (WheelTaskState.INSTANCE.getTaskStates().get(0) == 2) {
            totalBonusAmount += 1000;
            hasTriggeredBonus = true;
        }

        if (WheelTaskState.INSTANCE.getTaskStates().get(1) == 2) {
            totalBonusAmount += 3000;
            hasTriggeredBonus = true;
        }

        if (WheelTaskState.INSTANCE.getTaskStates().get(2) == 2) {
            totalBonusAmount += 8000;
            hasTriggeredBonus = true;
        }

        if (WheelTaskState.INSTANCE.getTaskStates().get(3) == 2) {
            totalBonusAmount += 12000;
            hasTriggeredBonus = true;
        }

        FeatureFlags.scratchBonus.setBonus(totalBonusAmount);
        return hasTriggeredBonus;
    }

    public static final boolean isCurrentAccountValid() {
        List<CycleEntry> entries = CycleTracker.INSTANCE.getEntries();
        String todayFormatted = DateFormatter.format(
                CycleTracker.INSTANCE.currentTime(),
                CycleTracker.INSTANCE.getDateFormat()
        );

        // Find index of today's entry
        int todayIndex = -1;
        for (int i = 0; i < entries.size(); i++) {
            CycleEntry entry = entries.get(i);
            String entryDate = DateFormatter.format(entry.getDate(), CycleTracker.INSTANCE.getDateFormat());
            if (Intrinsics.areEqual(entryDate, todayFormatted)) {
                todayIndex = i;
                break;
            }
        }
        // Invalid if not found or its status is 1
        if (todayIndex == -1 || CycleTracker.INSTANCE.getEntries().get(todayIndex).getStatus() == 1) {
            return false;
        }
        return true;
    }

    /**
     * 检查当前账户是否可以显示卡槽
     * @return 卡槽是否可显示
     */
    public static final boolean canShowScratchCard() {

        INSTANCE.ensureCardDataLoaded();
        boolean result = false;

        // 条件1：检查卡槽是否已被领取
        if (!ScratchPrefs.isSecondEnter()) {
            // 条件2：检查是否有锁定时间记录
            if (ScratchPrefs.isLastTimeGet()) {
                // 条件3：检查锁定状态是否启用
                if (ScratchPrefs.isCurShow()) {
                    // 条件4：检查锁定时间是否已过
                    long lockTimeDiff = ScratchPrefs.getActualEndTime() - Clock.now();
                    if (lockTimeDiff <= 0) {
                        result = true;
                    }
                }
            }
        }
        return result;
    }

    /**
     * 检查是否存在刮卡类型的卡槽条目
     * @param context 上下文
     * @return 是否存在卡槽
     */
    public static final boolean hasCardEntry(Context context) {
        Intrinsics.checkNotNull(context, StringDecoder.decrypt(""));
        INSTANCE.ensureCardDataLoaded();
        boolean hasCard = false;

        // 加载卡槽列表
        CardLoader cardLoader = new CardLoader();
        cardLoader.load(context);
        Iterator<CardEntry> iterator = cardLoader.getCards().iterator();

        // 循环检查每个卡槽条目
        while(iterator.hasNext()) {
            CardEntry cardEntry = iterator.next();
            Intrinsics.checkNotNullExpressionValue(cardEntry, StringDecoder.decrypt(""));

            // 检查卡槽类型
            if (cardEntry.getType() == CardLoader.SCRATCH_TYPE) {
                hasCard = true;
                break;
            }
        }

        return hasCard;
    }

    public static final boolean isNotSignedIn() {
        return !AccountManager.INSTANCE.isSignedIn();
    }

    public static final boolean hasAvailableDraws() {
        int remainingDraws = AccountManager.INSTANCE.getAvailableDraws();
        return remainingDraws > 0;
    }

    public static final boolean isCardTimeReached() {
        List<ScratchData> scratchCards = ScratchRepository.INSTANCE.getDatas();
        boolean isEmpty = scratchCards.isEmpty();

        boolean canShowCard = false;

        if (isEmpty) {
            return false;
        }

        int currentCardIndex = ScratchCounter.INSTANCE.getCount();
        int expectedNextCardIndex = ScratchRepository.BATCH - scratchCards.size();
        Integer[] timeSettings = INSTANCE.parseLockTimes();

        if ((timeSettings.length == 0) ? true : false) {
            return false;
        } else if (timeSettings.length <= 0) {
            return false;
        } else {
            Integer firstCardTime = timeSettings[0];
            if (firstCardTime == null) {
                return false;
            }

            boolean isDynamicFirstCard = (firstCardTime != null && firstCardTime == expectedNextCardIndex + 1);

            if (isDynamicFirstCard) {
                // 第一个锁定值与下一张卡序号相同时，当前序号也必须与之相同
                Integer firstTime = timeSettings[0];
                if (firstTime == null || currentCardIndex != firstTime) {
                    return false;
                }
                if (1 == timeSettings.length || timeSettings[1] == null) {
                    return false;
                }
                return (timeSettings[1] - timeSettings[0]) > 3 ? true : canShowCard;
            } else {
                if (1 == timeSettings.length || timeSettings[1] == null) {
                    return false;
                }
                return (timeSettings[1] - timeSettings[0]) > 3 ? true : canShowCard;
            }
        }
    }
    public final Integer[] parseLockTimes() {
        String lockTimeStr = PrizeCalculator.INSTANCE.getConfig().getCard_lock_time();
        List<String> splitValues = StringsKt.split(lockTimeStr, new String[]{","}, false, 0);
        Integer[] result = new Integer[splitValues.size()];
        int index = 0;

        for(int size = splitValues.size(); index < size; ++index) {
            result[index] = Integer.parseInt(splitValues.get(index));
        }

        return result;
    }

    public final void ensureCardDataLoaded() {
        // 检查卡槽数据是否已初始化
        if (!ScratchPrefs.INSTANCE.isInitialized()) {
            ScratchPrefs.INSTANCE.initialize(App.instance);
            PrizeCalculator.INSTANCE.initialize(App.instance);
            DrawManager.INSTANCE.getStore().reload(App.instance);
        }
    }
}
