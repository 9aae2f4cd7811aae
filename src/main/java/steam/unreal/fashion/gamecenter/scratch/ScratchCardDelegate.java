package steam.unreal.fashion.gamecenter.scratch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import kotlin.TypeCastException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import stepmaster.funny.lifestyle.R;

import steam.unreal.fashion.base.BaseActivity;
import steam.unreal.fashion.base.BaseFragment;
import steam.unreal.fashion.gamecenter.meta.bean.ScratchData;
import steam.unreal.fashion.gamecenter.meta.bean.ScratchMetaKt;
import steam.unreal.fashion.gamecenter.meta.bean.ScratchRewardResult;
import steam.unreal.fashion.gamecenter.meta.bean.SmallMeta;
import steam.unreal.fashion.gamecenter.scratch.view.ScratchCardView;
import steam.unreal.fashion.gamelauncher.delegate.CashOutDelegate;
import steam.unreal.fashion.gamelauncher.view.MainTopToolbar;
import steam.unreal.fashion.gamelauncher.view.RewardCollectLayout;
import steam.unreal.fashion.widget.StrokeTextView;

import unreal.fashion.AdBindingDispatcher;
import unreal.fashion.AnalyticsReporter;
import unreal.fashion.AnalyticsTracker;
import unreal.fashion.BitmapCapture;
import unreal.fashion.CoinBalance;
import unreal.fashion.CoinFormatter;
import unreal.fashion.CoinUpdateEvent;
import unreal.fashion.DollarFormatter;
import unreal.fashion.DollarUpdateEvent;
import org.greenrobot.eventbus.Subscribe;
import unreal.fashion.FeatureFlags;
import unreal.fashion.IconLoader;
import unreal.fashion.Logger;
import unreal.fashion.NavigationState;
import unreal.fashion.PageTimer;
import unreal.fashion.PageTimerFactory;
import unreal.fashion.PrizeCalculator;
import unreal.fashion.RewardAnimEvent;
import unreal.fashion.RewardDialog;
import unreal.fashion.SceneConfig;
import unreal.fashion.ScratchCounter;
import unreal.fashion.ScratchFinishedEvent;
import unreal.fashion.ScratchPrefs;
import unreal.fashion.ScratchRepository;
import unreal.fashion.ScratchReward;
import unreal.fashion.ScratchStatistics;
import unreal.fashion.StringDecoder;
import unreal.fashion.UnlockScratchEvent;
import unreal.fashion.WheelConfig;

public final class ScratchCardDelegate extends BaseFragment implements ScratchCardView.ScratchCardListener,
        MainTopToolbar.OnToolbarClickListener, View.OnClickListener {

    public static final String SCRATCH_DATA = StringDecoder.decrypt("");
    public static final Factory Companion = new Factory(null);
    public Handler handler = new Handler();
    public boolean isFromPrevious;
    private String from = "";
    private ConstraintLayout scratchTopContainer;
    private AppCompatImageView scratchTopIv;
    private ConstraintLayout mainContainer;
    private ScratchCardView scratchCardView;
    private MainTopToolbar scratchTopToolbar;
    private ConstraintLayout innerScratchTag;
    private StrokeTextView innerScratchTitle;
    private StrokeTextView symbols;
    private StrokeTextView innerScratchWin;
    private AppCompatImageView innerScratchWinIcon;
    private AppCompatImageView innerTypeIcon;
    private StrokeTextView innerScratchValue;
    private AppCompatImageView scratchGuid;
    private ConstraintLayout lockContainer;
    private ConstraintLayout unlockBtnLayout;
    private RewardCollectLayout rewardCollectLayout;
    private final int resultRewardCoinIcon = R.drawable.ij;
    private final int resultRewardDollarIcon = R.drawable.ik;
    private final String icon_path = StringDecoder.decrypt("");
    private final String icon_type = StringDecoder.decrypt("");
    private AppCompatImageView animPic;
    private boolean isScratchedSuc;
    private AnimatorSet guideAnimSet;
    private ScratchData data;
    private ArrayList<String> iconLists;
    private ArrayList<ScratchReward> resultUIDatas;
    private ScratchRewardResult scratchResult;
    private FrameLayout scratchMtgFullLayout;
    private boolean isNeedFullShowAd;
    private int showAdIndex;

    private final void clearDatas() {
        ArrayList<ScratchReward> resultUIDatas = this.resultUIDatas;
        if (resultUIDatas == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }
        resultUIDatas.clear();
        ArrayList<String> iconLists = this.iconLists;
        if (iconLists == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }
        iconLists.clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onUnlockScratch(UnlockScratchEvent event) {
        Intrinsics.checkNotNullParameter(event, StringDecoder.decrypt(""));
        if (event.isSuccess()) {
            int size = ScratchRepository.INSTANCE.getDatas().size();
            int index = 30 - size;
            int unlockedIndex = index + 1;
            ScratchCounter.INSTANCE.setCount(unlockedIndex);
            if (ScratchPrefs.secondBatch.isEnabled()) {
                String eventName = ScratchStatistics.UNLOCK_SUCCESS;
                int position = index + 30 + 1;
                ScratchData data = this.data;
                if (data == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                int scratchId = data.getScratchId();
                data = this.data;
                if (data == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                ScratchStatistics.reportUnlockResult(eventName, position, scratchId, data.getCard().getId(), "");
            } else {
                String eventName = ScratchStatistics.UNLOCK_SUCCESS;
                ScratchData data = this.data;
                if (data == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                int scratchId = data.getScratchId();
                data = this.data;
                if (data == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                ScratchStatistics.reportUnlockResult(eventName, unlockedIndex, scratchId, data.getCard().getId(), "");
            }

            this.unlockUI();
            PageTimer pageTimer = this.getPageTimer();
            if (pageTimer != null) {
                pageTimer.stop();
            }

            this.setPageTimer(null);
            this.createTimerAndStart();
        } else {
            int size = ScratchRepository.INSTANCE.getDatas().size();
            if (ScratchPrefs.secondBatch.isEnabled()) {
                String eventName = ScratchStatistics.UNLOCK_FAILED;
                int position = 30 - size + 30 + 1;
                ScratchData data = this.data;
                if (data == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                int scratchId = data.getScratchId();
                data = this.data;
                if (data == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                ScratchStatistics.reportUnlockResult(eventName, position, scratchId, data.getCard().getId(),
                        event.getMessage());
            } else {
                String eventName = ScratchStatistics.UNLOCK_FAILED;
                int position = 30 - size + 1;
                ScratchData data = this.data;
                if (data == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                int scratchId = data.getScratchId();
                data = this.data;
                if (data == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                ScratchStatistics.reportUnlockResult(eventName, position, scratchId, data.getCard().getId(),
                        event.getMessage());
            }
        }

    }

    public final void goNextCard() {
        BitmapCapture capture = BitmapCapture.INSTANCE;
        ConstraintLayout mainContainer = this.mainContainer;
        if (mainContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        Bitmap bp = BitmapCapture.capture(capture, mainContainer, 0, 0, 6, null);
        AppCompatImageView animPic = this.animPic;
        if (animPic == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        animPic.setImageBitmap(bp);
        this.clearDatas();
        List<ScratchData> scratches = ScratchRepository.INSTANCE.getDatas();
        if (scratches.isEmpty()) {
            ScratchCounter.INSTANCE.setCount(0);
            ScratchPrefs.secondBatch.setEnabled(true);
            if (Intrinsics.areEqual(this.from, ScratchStatistics.SOURCE_REPORT_ON_FINISH)) {
                ScratchStatistics.report(ScratchStatistics.EVENT_CARDS_FINISHED);
            }

            this.pop();
            if (Intrinsics.areEqual(this.from, ScratchStatistics.SOURCE_NOTIFY_ON_FINISH)) {
                EventBus.getDefault().post(new ScratchFinishedEvent());
            }
        } else {
            ObjectAnimator animator = this.initOutAnim();
            PageTimer pageTimer = this.getPageTimer();
            if (pageTimer != null) {
                pageTimer.stop();
            }

            this.setPageTimer(null);
            this.data = scratches.get(0);
            AppCompatImageView animPicView = this.animPic;
            if (animPicView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            animPicView.setVisibility(View.VISIBLE);
            animator.start();
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    ScratchCardDelegate.this.animPic.setImageBitmap(null);
                    ScratchCardDelegate.this.animPic.setVisibility(View.GONE);
                }
            });
            this.isFromPrevious = true;
            this.isScratchedSuc = false;
            this.setTopBanner();
            this.setResultUIData();
            this.initScratchState();
        }

    }

    private final void createTimerAndStart() {
        if (this.getPageTimer() == null) {
            this.setPageTimer(PageTimerFactory.create(ScratchStatistics.PAGE_SCRATCH));
            PageTimer pageTimer = this.getPageTimer();
            if (pageTimer != null) {
                pageTimer.start();
            }
        }

    }

    public final void setFrom(String from) {
        Intrinsics.checkNotNullParameter(from, StringDecoder.decrypt(""));
        this.from = from;
    }

    @Override
    public Object setLayout() {
        return R.layout.am;
    }

    @Override
    public void assignView(View view) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decrypt(""));
        View found = view.findViewById(R.id.scratch_top_container);
        Intrinsics.checkNotNullExpressionValue(found, StringDecoder.decrypt(""));
        this.scratchTopContainer = (ConstraintLayout) found;
        found = view.findViewById(R.id.scratch_top_iv);
        Intrinsics.checkNotNullExpressionValue(found, StringDecoder.decrypt(""));
        this.scratchTopIv = (AppCompatImageView) found;
        found = view.findViewById(R.id.main_container);
        Intrinsics.checkNotNullExpressionValue(found, StringDecoder.decrypt(""));
        this.mainContainer = (ConstraintLayout) found;
        found = view.findViewById(R.id.scratch_card_view);
        Intrinsics.checkNotNullExpressionValue(found, StringDecoder.decrypt(""));
        this.scratchCardView = (ScratchCardView) found;
        found = view.findViewById(R.id.scratch_top_toolbar);
        Intrinsics.checkNotNullExpressionValue(found, StringDecoder.decrypt(""));
        this.scratchTopToolbar = (MainTopToolbar) found;
        found = view.findViewById(R.id.inner_scratch_tag);
        Intrinsics.checkNotNullExpressionValue(found, StringDecoder.decrypt(""));
        this.innerScratchTag = (ConstraintLayout) found;
        found = view.findViewById(R.id.inner_scratch_title);
        Intrinsics.checkNotNullExpressionValue(found, StringDecoder.decrypt(""));
        this.innerScratchTitle = (StrokeTextView) found;
        found = view.findViewById(R.id.symbols);
        Intrinsics.checkNotNullExpressionValue(found, StringDecoder.decrypt(""));
        this.symbols = (StrokeTextView) found;
        found = view.findViewById(R.id.inner_scratch_win_icon);
        Intrinsics.checkNotNullExpressionValue(found, StringDecoder.decrypt(""));
        this.innerScratchWinIcon = (AppCompatImageView) found;
        found = view.findViewById(R.id.inner_scratch_win);
        Intrinsics.checkNotNullExpressionValue(found, StringDecoder.decrypt(""));
        this.innerScratchWin = (StrokeTextView) found;
        found = view.findViewById(R.id.inner_type_icon);
        Intrinsics.checkNotNullExpressionValue(found, StringDecoder.decrypt(""));
        this.innerTypeIcon = (AppCompatImageView) found;
        found = view.findViewById(R.id.inner_scratch_value);
        Intrinsics.checkNotNullExpressionValue(found, StringDecoder.decrypt(""));
        this.innerScratchValue = (StrokeTextView) found;
        found = view.findViewById(R.id.scratch_guid);
        Intrinsics.checkNotNullExpressionValue(found, StringDecoder.decrypt(""));
        this.scratchGuid = (AppCompatImageView) found;
        found = view.findViewById(R.id.lock_container);
        Intrinsics.checkNotNullExpressionValue(found, StringDecoder.decrypt(""));
        this.lockContainer = (ConstraintLayout) found;
        found = view.findViewById(R.id.unlock_btn_layout);
        Intrinsics.checkNotNullExpressionValue(found, StringDecoder.decrypt(""));
        this.unlockBtnLayout = (ConstraintLayout) found;
        found = view.findViewById(R.id.reward_collect_layout);
        Intrinsics.checkNotNullExpressionValue(found, StringDecoder.decrypt(""));
        this.rewardCollectLayout = (RewardCollectLayout) found;
        found = view.findViewById(R.id.anim_pic);
        Intrinsics.checkNotNullExpressionValue(found, StringDecoder.decrypt(""));
        this.animPic = (AppCompatImageView) found;
        found = view.findViewById(R.id.scratch_full_mtg_layout);
        Intrinsics.checkNotNullExpressionValue(found, StringDecoder.decrypt(""));
        this.scratchMtgFullLayout = (FrameLayout) found;
        MainTopToolbar toolbar = this.scratchTopToolbar;
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        toolbar.setBackgroundColor(this.getResources().getColor(R.color.df));
        RewardCollectLayout collectLayout = this.rewardCollectLayout;
        if (collectLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        toolbar = this.scratchTopToolbar;
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        collectLayout.bind(toolbar, this.getProxyActivity());
        collectLayout = this.rewardCollectLayout;
        if (collectLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        collectLayout.setOnCollectEndCallback(new ScratchCardDelegate.CollectEndCallback());
        toolbar = this.scratchTopToolbar;
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        String coinValue = CoinFormatter.format((double) CoinBalance.INSTANCE.getBalance());
        Intrinsics.checkNotNullExpressionValue(coinValue, StringDecoder.decrypt(""));
        toolbar.setCoinValue(coinValue);
        toolbar = this.scratchTopToolbar;
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        toolbar.setDollarValue();
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decrypt(""));
        ScratchData data = this.data;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        if (data != null) {
            this.iconLists = new ArrayList<>();
            this.resultUIDatas = new ArrayList<>();
            MainTopToolbar toolbar = this.scratchTopToolbar;
            if (toolbar == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            toolbar.setMenuIcon(R.drawable.fj);
            toolbar = this.scratchTopToolbar;
            if (toolbar == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            toolbar.setOnIconClickListener(this);
            toolbar = this.scratchTopToolbar;
            if (toolbar == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            toolbar.hideSignGroup();
            this.initScratchGuideAnim();
            this.setTopBanner();
            this.setResultUIData();
            this.initScratchState();
            ScratchCardView cardView = this.scratchCardView;
            if (cardView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            cardView.setScratchCardListener(this);
        }
    }

    private final void setResultUIData() {
        ConstraintLayout mainContainer = this.mainContainer;
        if (mainContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        ScratchData data = this.data;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        mainContainer.setBackgroundColor(Color.parseColor(data.getMeta().getBgColor()));
        ScratchRepository repository = ScratchRepository.INSTANCE;
        data = this.data;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        ScratchRewardResult result = repository.getResult(data.getScratchId());
        if (result != null) {
            this.scratchResult = result;
            ArrayList<String> iconLists = this.iconLists;
            if (iconLists == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            iconLists.clear();
            ScratchRewardResult currentResult = this.scratchResult;
            if (currentResult == null) {
                Intrinsics.throwNpe();
            }

            if (currentResult.isBigPrize()) {
                ScratchRewardResult bigResult = this.scratchResult;
                if (bigResult == null) {
                    Intrinsics.throwNpe();
                }

                this.initBigRewardUI(bigResult);
                ScratchCardView cardView = this.scratchCardView;
                if (cardView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                ArrayList<ScratchReward> resultUIDatas = this.resultUIDatas;
                if (resultUIDatas == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                cardView.updateNext(resultUIDatas);
            } else {
                ScratchRewardResult smallResult = this.scratchResult;
                if (smallResult == null) {
                    Intrinsics.throwNpe();
                }

                this.initSmallRewardUI(smallResult);
                ScratchCardView cardView = this.scratchCardView;
                if (cardView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                ArrayList<ScratchReward> resultUIDatas = this.resultUIDatas;
                if (resultUIDatas == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                cardView.updateNext(resultUIDatas);
            }
        }
    }

    private final ObjectAnimator initOutAnim() {
        AppCompatImageView animPic = this.animPic;
        if (animPic == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(animPic, StringDecoder.decrypt(""),
                new float[]{0.0F, -(float) WheelConfig.getScreenHeight()});
        Intrinsics.checkNotNullExpressionValue(objectAnimator, StringDecoder.decrypt(""));
        objectAnimator.setDuration(1000L);
        objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
        objectAnimator.setRepeatCount(0);
        return objectAnimator;
    }

    private final void createLockTimerAndStart() {
        if (this.getPageTimer() == null) {
            this.setPageTimer(PageTimerFactory.create(ScratchStatistics.PAGE_SCRATCH_LOCKED));
            PageTimer pageTimer = this.getPageTimer();
            if (pageTimer != null) {
                pageTimer.start();
            }
        }

    }

    private final void initScratchState() {
        AdBindingDispatcher.INSTANCE.init();
        List<ScratchData> scratches = ScratchRepository.INSTANCE.getDatas();
        boolean isLock = this.isLock(scratches);
        this.isNeedFullShowAd = this.isNeedLoadAd(scratches);
        this.showAdIndex = 30 - scratches.size() + 1;
        if (this.isNeedFullShowAd) {
            AdBindingDispatcher.INSTANCE.preload();
            AnimatorSet guideAnimSet = this.guideAnimSet;
            if (guideAnimSet == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            if (!guideAnimSet.isRunning()) {
                guideAnimSet = this.guideAnimSet;
                if (guideAnimSet == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                guideAnimSet.start();
                AppCompatImageView scratchGuid = this.scratchGuid;
                if (scratchGuid == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                scratchGuid.setVisibility(View.VISIBLE);
            }
        }

        if (isLock) {
            int size = ScratchRepository.INSTANCE.getDatas().size();
            if (ScratchPrefs.secondBatch.isEnabled()) {
                if (this.isFromPrevious) {
                    String source = ScratchStatistics.FROM_PREVIOUS_CARD;
                    int position = 30 - size + 30 + 1;
                    ScratchData data = this.data;
                    if (data == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                    }

                    int scratchId = data.getScratchId();
                    data = this.data;
                    if (data == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                    }

                    ScratchStatistics.reportLockShow(source, position, scratchId, data.getCard().getId());
                } else {
                    String source = this.from;
                    int position = 30 - size + 30 + 1;
                    ScratchData data = this.data;
                    if (data == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                    }

                    int scratchId = data.getScratchId();
                    data = this.data;
                    if (data == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                    }

                    ScratchStatistics.reportLockShow(source, position, scratchId, data.getCard().getId());
                }
            } else if (this.isFromPrevious) {
                String source = ScratchStatistics.FROM_PREVIOUS_CARD;
                int position = 30 - size + 1;
                ScratchData data = this.data;
                if (data == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                int scratchId = data.getScratchId();
                data = this.data;
                if (data == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                ScratchStatistics.reportLockShow(source, position, scratchId, data.getCard().getId());
            } else {
                String source = this.from;
                int position = 30 - size + 1;
                ScratchData data = this.data;
                if (data == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                int scratchId = data.getScratchId();
                data = this.data;
                if (data == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                ScratchStatistics.reportLockShow(source, position, scratchId, data.getCard().getId());
            }

            this.createLockTimerAndStart();
            this.stopGuideAnim();
            AppCompatImageView scratchGuid = this.scratchGuid;
            if (scratchGuid == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            scratchGuid.setVisibility(View.GONE);
            ViewGroup cardView = this.scratchCardView;
            if (cardView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            cardView.setVisibility(View.GONE);
            ViewGroup lockView = this.lockContainer;
            if (lockView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            lockView.setVisibility(View.VISIBLE);
            ViewGroup unlockButton = this.unlockBtnLayout;
            if (unlockButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            unlockButton.setOnClickListener(this);
        } else {
            int size = ScratchRepository.INSTANCE.getDatas().size();
            if (ScratchPrefs.secondBatch.isEnabled()) {
                int position = 30 - size + 30 + 1;
                String source = this.from;
                ScratchData data = this.data;
                if (data == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                int scratchId = data.getScratchId();
                data = this.data;
                if (data == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                ScratchStatistics.reportCardShow(position, source, scratchId, data.getCard().getId());
            } else {
                int position = 30 - size + 1;
                String source = this.from;
                ScratchData data = this.data;
                if (data == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                int scratchId = data.getScratchId();
                data = this.data;
                if (data == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                ScratchStatistics.reportCardShow(position, source, scratchId, data.getCard().getId());
            }

            this.createTimerAndStart();
            this.unlockUI();
            AppCompatImageView scratchGuid = this.scratchGuid;
            if (scratchGuid == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            scratchGuid.setVisibility(View.VISIBLE);
            AnimatorSet guideAnimSet = this.guideAnimSet;
            if (guideAnimSet == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            guideAnimSet.start();
        }

    }

    public final boolean isLock(List<ScratchData> list) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decrypt(""));
        boolean locked;
        if (list.isEmpty()) {
            locked = false;
        } else {
            int count = ScratchCounter.INSTANCE.getCount();
            boolean isLock = false;
            int index = 30 - list.size();
            Integer[] lockConfig = this.getLockConfigData();

            for (int i = 0; i < lockConfig.length; ++i) {
                Integer lockedPosition = lockConfig[i];
                if (lockedPosition != null && lockedPosition == index + 1) {
                    if (lockedPosition == null) {
                        isLock = true;
                        break;
                    }

                    isLock = count != lockedPosition;
                    break;
                }
            }

            locked = isLock;
        }

        return locked;
    }

    public final Integer[] getLockConfigData() {
        List result = StringsKt.split(PrizeCalculator.INSTANCE.getConfig().getCard_lock_time(),
                new String[]{","}, false, 0);
        Integer[] values = new Integer[result.size()];
        int i = 0;

        for (int size = result.size(); i < size; ++i) {
            values[i] = Integer.parseInt((String) result.get(i));
        }

        return values;
    }

    public final boolean isNeedLoadAd(List<ScratchData> list) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decrypt(""));
        boolean needLoad;
        if (list.isEmpty()) {
            needLoad = false;
        } else {
            boolean isNeedLoadAd = false;
            int index = 30 - list.size();
            Integer[] adConfig = this.getAdConfigData();

            for (int i = 0; i < adConfig.length; ++i) {
                Integer adPosition = adConfig[i];
                if (adPosition != null && adPosition == index + 1) {
                    isNeedLoadAd = true;
                    break;
                }
            }

            needLoad = isNeedLoadAd;
        }

        return needLoad;
    }

    public final Integer[] getAdConfigData() {
        List result = StringsKt.split(PrizeCalculator.INSTANCE.getConfig().getCard_full_time(),
                new String[]{","}, false, 0);
        Integer[] values = new Integer[result.size()];
        int i = 0;

        for (int size = result.size(); i < size; ++i) {
            values[i] = Integer.parseInt((String) result.get(i));
        }

        return values;
    }

    @Override
    public void onScratchCardStart() {
        this.isScratchedSuc = true;
        int size = ScratchRepository.INSTANCE.getDatas().size();
        if (ScratchPrefs.secondBatch.isEnabled()) {
            int position = 30 - size + 30 + 1;
            String source = this.from;
            ScratchData data = this.data;
            if (data == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            int scratchId = data.getScratchId();
            data = this.data;
            if (data == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            ScratchStatistics.reportScratchStart(position, source, scratchId, data.getCard().getId());
        } else {
            int position = 30 - size + 1;
            String source = this.from;
            ScratchData data = this.data;
            if (data == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            int scratchId = data.getScratchId();
            data = this.data;
            if (data == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            ScratchStatistics.reportScratchStart(position, source, scratchId, data.getCard().getId());
        }

        AnalyticsTracker.INSTANCE.track(StringDecoder.decrypt(""));
        this.stopGuideAnim();
    }

    public final void initScratchGuideAnim() {
        AppCompatImageView scratchGuid = this.scratchGuid;
        if (scratchGuid == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(scratchGuid, StringDecoder.decrypt(""),
                new float[]{0.0F, 300.0F});
        scratchGuid = this.scratchGuid;
        if (scratchGuid == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(scratchGuid, StringDecoder.decrypt(""),
                new float[]{0.0F, -300.0F});
        this.guideAnimSet = new AnimatorSet();
        Intrinsics.checkNotNullExpressionValue(animator2, StringDecoder.decrypt(""));
        animator2.setRepeatCount(ObjectAnimator.INFINITE);
        animator2.setRepeatMode(ObjectAnimator.RESTART);
        Intrinsics.checkNotNullExpressionValue(animator1, StringDecoder.decrypt(""));
        animator1.setRepeatCount(ObjectAnimator.INFINITE);
        animator1.setRepeatMode(ObjectAnimator.RESTART);
        AnimatorSet guideAnimSet = this.guideAnimSet;
        if (guideAnimSet == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        guideAnimSet.setDuration(2000L);
        guideAnimSet = this.guideAnimSet;
        if (guideAnimSet == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        guideAnimSet.playTogether(animator1, animator2);
    }

    private final void stopGuideAnim() {
        AnimatorSet guideAnimSet = this.guideAnimSet;
        if (guideAnimSet == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        if (guideAnimSet.isRunning()) {
            guideAnimSet = this.guideAnimSet;
            if (guideAnimSet == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            guideAnimSet.end();
        }

        AppCompatImageView scratchGuid = this.scratchGuid;
        if (scratchGuid == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        scratchGuid.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        this.handler.removeCallbacksAndMessages(null);
        this.stopGuideAnim();
        PageTimer pageTimer = this.getPageTimer();
        if (pageTimer != null) {
            pageTimer.stop();
        }

    }

    @Override
    public boolean onTouchIntercept() {
        this.isScratchedSuc = true;
        this.handler.removeCallbacksAndMessages(null);
        this.stopGuideAnim();
        this.handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (!ScratchCardDelegate.this.isScratchedSuc) {
                    ScratchCardDelegate.this.scratchGuid.setVisibility(View.VISIBLE);
                    ScratchCardDelegate.this.guideAnimSet.start();
                }

            }
        }, 5000L);
        return false;
    }

    @Override
    public void onActionUp() {
        this.isScratchedSuc = false;
    }

    @Override
    public boolean onBackPressedSupport() {
        this.pop();
        return true;
    }

    @Override
    public void onMenuClick() {
        this.pop();
    }

    @Override
    public void onSignIconClick() {
    }

    @Override
    public void onCashOutIconClick() {
        AnalyticsReporter.reportClick(ScratchStatistics.SOURCE_SCRATCH, AnalyticsReporter.COIN);
        this.start(CashOutDelegate.newInstance(ScratchStatistics.SOURCE_SCRATCH, AnalyticsReporter.COIN));
    }

    @Override
    public void onDollarClick() {
        AnalyticsReporter.reportClick(ScratchStatistics.SOURCE_SCRATCH, ScratchStatistics.DOLLAR);
        this.start(CashOutDelegate.newInstance(ScratchStatistics.SOURCE_SCRATCH, ScratchStatistics.DOLLAR));
    }

    private final void setGetRewardStatistic(String prizeId) {
        int size = ScratchRepository.INSTANCE.getDatas().size();
        if (ScratchPrefs.secondBatch.isEnabled()) {
            int position = 30 - size + 30 + 1;
            ScratchData data = this.data;
            if (data == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            int scratchId = data.getScratchId();
            data = this.data;
            if (data == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            ScratchStatistics.reportReward(position, prizeId, scratchId, data.getCard().getId());
        } else {
            int position = 30 - size + 1;
            ScratchData data = this.data;
            if (data == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            int scratchId = data.getScratchId();
            data = this.data;
            if (data == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            ScratchStatistics.reportReward(position, prizeId, scratchId, data.getCard().getId());
        }

    }

    @Override
    public void onScratchCardFinish() {
        AnalyticsTracker.INSTANCE.track(StringDecoder.decrypt(""));
        this.isScratchedSuc = true;
        this.stopGuideAnim();
        this.handler.removeCallbacksAndMessages(null);
        if (this.scratchResult == null) {
            ScratchRepository repository = ScratchRepository.INSTANCE;
            ScratchData data = this.data;
            if (data == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            ScratchRewardResult result = repository.getResult(data.getScratchId());
            if (result == null) {
                return;
            }

            this.scratchResult = result;
        }

        final Ref.FloatRef prize = new Ref.FloatRef();
        prize.element = 0.0F;
        ScratchRewardResult currentResult = this.scratchResult;
        if (currentResult == null) {
            Intrinsics.throwNpe();
        }

        int type;
        if (currentResult.isBigPrize()) {
            Logger.i(StringDecoder.decrypt(""));
            ScratchRewardResult bigResult = this.scratchResult;
            if (bigResult == null) {
                Intrinsics.throwNpe();
            }

            prize.element = bigResult.getPrizeVal();
            bigResult = this.scratchResult;
            if (bigResult == null) {
                Intrinsics.throwNpe();
            }

            type = bigResult.getType();
            this.setGetRewardStatistic(ScratchStatistics.BIG_PRIZE);
        } else {
            Logger.i(StringDecoder.decrypt(""));
            ScratchRewardResult smallResult = this.scratchResult;
            if (smallResult == null) {
                Intrinsics.throwNpe();
            }

            SmallMeta smallMeta = smallResult.getSmallMeta();
            if (smallMeta == null) {
                return;
            }

            smallResult = this.scratchResult;
            if (smallResult == null) {
                Intrinsics.throwNpe();
            }

            prize.element = smallResult.getPrizeVal();
            type = smallMeta.getType();
            if (type == ScratchMetaKt.REWARD_TYPE_CASH) {
                this.setGetRewardStatistic(ScratchStatistics.DOLLAR);
            } else {
                this.setGetRewardStatistic(AnalyticsReporter.COIN);
            }
        }

        Logger.d(StringDecoder.decrypt(""),
                StringDecoder.decrypt("") + this.scratchResult);
        if (type == ScratchMetaKt.REWARD_TYPE_GOLD) {
            RewardCollectLayout collectLayout = this.rewardCollectLayout;
            if (collectLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            collectLayout.setRewardType(RewardCollectLayout.REWARD_COIN);
            final class CoinRewardCallback extends Lambda implements Function2 {
                public final void onPrizeShown(int addedCoins, int newBalance) {
                    EventBus.getDefault().post(new CoinUpdateEvent(addedCoins, newBalance, (int) prize.element,
                            StringDecoder.decrypt("")));
                    ScratchRewardResult result = ScratchCardDelegate.this.scratchResult;
                    if (result == null) {
                        Intrinsics.throwNpe();
                    }

                    if (result.isBigPrize()) {
                        ScratchCardDelegate.this.rewardCollectLayout.show(ScratchCardDelegate.this.getProxyActivity(),
                                StringDecoder.decrypt(""), false, "");
                        AnalyticsReporter.report(ScratchStatistics.PAGE_SCRATCH, null, 2, null);
                    } else {
                        new RewardDialog(1, addedCoins, ScratchCardDelegate.this.getProxyActivity(),
                                SceneConfig.INSTANCE.getScene(), StringDecoder.decrypt("scratch")).show();
                    }
                }

                @Override
                public Object invoke(Object first, Object second) {
                    this.onPrizeShown(((Number) first).intValue(), ((Number) second).intValue());
                    return Unit.INSTANCE;
                }

                CoinRewardCallback() {
                    super(2);
                }
            }
            CoinBalance.INSTANCE.addCoins((int) prize.element, new CoinRewardCallback());
        } else {
            RewardCollectLayout collectLayout = this.rewardCollectLayout;
            if (collectLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            collectLayout.setRewardType(RewardCollectLayout.REWARD_DOLLAR);
            prize.element = Float.parseFloat(DollarFormatter.INSTANCE.format(prize.element));
            final class DollarRewardCallback extends Lambda implements Function2 {
                public final void onRewardValue(String displayValue, String amountValue) {
                    Intrinsics.checkNotNullParameter(displayValue, StringDecoder.decrypt(""));
                    Intrinsics.checkNotNullParameter(amountValue, StringDecoder.decrypt(""));
                    EventBus.getDefault().post(new DollarUpdateEvent(prize.element, Float.parseFloat(amountValue),
                            prize.element));
                    ScratchRewardResult result = ScratchCardDelegate.this.scratchResult;
                    if (result == null) {
                        Intrinsics.throwNpe();
                    }

                    if (result.isBigPrize()) {
                        ScratchCardDelegate.this.rewardCollectLayout.show(ScratchCardDelegate.this.getProxyActivity(),
                                StringDecoder.decrypt(""), false, "");
                        AnalyticsReporter.report(ScratchStatistics.PAGE_SCRATCH, null, 2, null);
                    } else {
                        new RewardDialog(2, prize.element, ScratchCardDelegate.this.getProxyActivity(),
                                SceneConfig.INSTANCE.getScene(), StringDecoder.decrypt("scratch")).show();
                    }
                }

                @Override
                public Object invoke(Object first, Object second) {
                    this.onRewardValue((String) first, (String) second);
                    return Unit.INSTANCE;
                }

                DollarRewardCallback() {
                    super(2);
                }
            }
            DollarFormatter.INSTANCE.addDollar(prize.element, new DollarRewardCallback());
        }

        ScratchRepository repository = ScratchRepository.INSTANCE;
        ScratchData data = this.data;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        repository.clearResult(data.getScratchId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void rewardAnimShow(RewardAnimEvent event) {
        Intrinsics.checkNotNullParameter(event, StringDecoder.decrypt(""));
        int type = event.getType();
        Logger.d(StringDecoder.decrypt(""), StringDecoder.decrypt("") + event.getValue());
        Logger.d(StringDecoder.decrypt(""), StringDecoder.decrypt("") + event.getDetail());
        RewardCollectLayout collectLayout = this.rewardCollectLayout;
        if (collectLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        collectLayout.setRewardType(type);
        collectLayout = this.rewardCollectLayout;
        if (collectLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        collectLayout.show(this.getProxyActivity(), StringDecoder.decrypt(""), false, SceneConfig.INSTANCE.getScene());
        AnalyticsReporter.report(ScratchStatistics.PAGE_SCRATCH, null, 2, null);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        PageTimer pageTimer = this.getPageTimer();
        if (pageTimer != null) {
            pageTimer.resume();
        }

        if (NavigationState.INSTANCE.getState() != 0) {
            if (NavigationState.INSTANCE.getState() == 2 || NavigationState.INSTANCE.getState() == 20) {
                return;
            }

            this.pop();
        }

    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        PageTimer pageTimer = this.getPageTimer();
        if (pageTimer != null) {
            pageTimer.pause();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            Serializable serializable = arguments.getSerializable(SCRATCH_DATA);
            if (serializable == null) {
                throw new TypeCastException(StringDecoder.decrypt(""));
            }

            this.data = (ScratchData) serializable;
        }

    }

    @Override
    public void onClick(View v) {
        AnalyticsTracker.INSTANCE.track(StringDecoder.decrypt(""));
        int size = ScratchRepository.INSTANCE.getDatas().size();
        if (ScratchPrefs.secondBatch.isEnabled()) {
            if (this.isFromPrevious) {
                String source = ScratchStatistics.FROM_PREVIOUS_CARD;
                int position = 30 - size + 30 + 1;
                ScratchData data = this.data;
                if (data == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                int scratchId = data.getScratchId();
                data = this.data;
                if (data == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                ScratchStatistics.reportUnlockClick(source, position, scratchId, data.getCard().getId());
            } else {
                String source = this.from;
                int position = 30 - size + 30 + 1;
                ScratchData data = this.data;
                if (data == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                int scratchId = data.getScratchId();
                data = this.data;
                if (data == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                ScratchStatistics.reportUnlockClick(source, position, scratchId, data.getCard().getId());
            }
        } else if (this.isFromPrevious) {
            String source = ScratchStatistics.FROM_PREVIOUS_CARD;
            int position = 30 - size + 1;
            ScratchData data = this.data;
            if (data == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            int scratchId = data.getScratchId();
            data = this.data;
            if (data == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            ScratchStatistics.reportUnlockClick(source, position, scratchId, data.getCard().getId());
        } else {
            String source = this.from;
            int position = 30 - size + 1;
            ScratchData data = this.data;
            if (data == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            int scratchId = data.getScratchId();
            data = this.data;
            if (data == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            ScratchStatistics.reportUnlockClick(source, position, scratchId, data.getCard().getId());
        }

        if (FeatureFlags.isEnabled(StringDecoder.decrypt(""))) {
            this.unlockUI();
        } else {
            AdBindingDispatcher.INSTANCE.setAdEnabled(true);
        }

    }

    public final void setTopBanner() {
        if (!this.isAdded()) {
            return;
        }

        RequestManager requestManager = Glide.with(this);
        StringBuilder coverBuilder = new StringBuilder().append(StringDecoder.decrypt(""));
        ScratchData data = this.data;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        RequestBuilder<Drawable> coverRequest = requestManager.load(coverBuilder.append(data.getMeta().getCoverUrl()).toString());
        AppCompatImageView topImage = this.scratchTopIv;
        if (topImage == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        coverRequest.into(topImage);
        StringBuilder iconBuilder = new StringBuilder().append(this.icon_path);
        data = this.data;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        iconBuilder.append(data.getMeta().getIconName());
        data = this.data;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        String winIconPath = iconBuilder.append(data.getMeta().getWinId()).append(this.icon_type).toString();
        RequestBuilder<Drawable> winIconRequest = Glide.with(this)
                .load(StringDecoder.decrypt("") + winIconPath);
        AppCompatImageView winIcon = this.innerScratchWinIcon;
        if (winIcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        winIconRequest.into(winIcon);
        TextView valueView = this.innerScratchValue;
        if (valueView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        data = this.data;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        valueView.setText(data.getCard().getShowStr());
        TextView winView = this.innerScratchWin;
        if (winView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        winView.setText(this.getProxyActivity().getResources().getString(R.string.gb));
        TextView titleView = this.innerScratchTitle;
        if (titleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        titleView.measure(0, 0);
        TextView symbolsView = this.symbols;
        if (symbolsView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        symbolsView.measure(0, 0);
        titleView = this.innerScratchTitle;
        if (titleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        titleView.setText(this.getProxyActivity().getResources().getString(R.string.ev));
        symbolsView = this.symbols;
        if (symbolsView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        symbolsView.setText(this.getProxyActivity().getResources().getString(R.string.fx));
        StrokeTextView strokeTitle = this.innerScratchTitle;
        if (strokeTitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        strokeTitle.reDraw();
        StrokeTextView strokeSymbols = this.symbols;
        if (strokeSymbols == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        strokeSymbols.reDraw();
        data = this.data;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        // Card type 1 and the other types use different tag backgrounds and text colors
        int textColor;
        if (data.getCard().getType() == ScratchMetaKt.REWARD_TYPE_GOLD) {
            ViewGroup tagView = this.innerScratchTag;
            if (tagView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            tagView.setBackgroundResource(R.drawable.im);
            AppCompatImageView typeIcon = this.innerTypeIcon;
            if (typeIcon == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            typeIcon.setBackgroundResource(R.drawable.il);
            textColor = R.color.b5;
        } else {
            ViewGroup tagView = this.innerScratchTag;
            if (tagView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            tagView.setBackgroundResource(R.drawable.io);
            AppCompatImageView typeIcon = this.innerTypeIcon;
            if (typeIcon == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            typeIcon.setBackgroundResource(R.drawable.ip);
            textColor = R.color.cs;
        }

        winView = this.innerScratchWin;
        if (winView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        winView.setTextColor(this.getProxyActivity().getResources().getColor(textColor));
        valueView = this.innerScratchValue;
        if (valueView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        valueView.setTextColor(this.getProxyActivity().getResources().getColor(textColor));
        titleView = this.innerScratchTitle;
        if (titleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        titleView.setTextColor(this.getProxyActivity().getResources().getColor(textColor));
        symbolsView = this.symbols;
        if (symbolsView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        symbolsView.setTextColor(this.getProxyActivity().getResources().getColor(textColor));
    }

    public final void unlockUI() {
        ViewGroup lockView = this.lockContainer;
        if (lockView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        lockView.setVisibility(View.GONE);
        ViewGroup unlockButton = this.unlockBtnLayout;
        if (unlockButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        unlockButton.setOnClickListener(null);
        ViewGroup cardView = this.scratchCardView;
        if (cardView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        cardView.setVisibility(View.VISIBLE);
        AnimatorSet guideAnimSet = this.guideAnimSet;
        if (guideAnimSet == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        if (!guideAnimSet.isRunning()) {
            guideAnimSet = this.guideAnimSet;
            if (guideAnimSet == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            guideAnimSet.start();
            AppCompatImageView scratchGuid = this.scratchGuid;
            if (scratchGuid == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            scratchGuid.setVisibility(View.VISIBLE);
        }

    }

    private final void initBigRewardUI(ScratchRewardResult scratchResult) {
        StringBuilder builder = new StringBuilder();
        ScratchData data = this.data;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        StringBuilder iconBuilder = builder.append(data.getMeta().getIconName());
        data = this.data;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        String bigIcon = iconBuilder.append(data.getMeta().getWinId()).toString();
        ArrayList<String> iconLists = this.iconLists;
        if (iconLists == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        iconLists.add(bigIcon);
        iconLists = this.iconLists;
        if (iconLists == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        iconLists.add(bigIcon);
        iconLists = this.iconLists;
        if (iconLists == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        iconLists.add(bigIcon);

        for (int i = 0; i <= 5; ++i) {
            int otherIconIndex = RangesKt.random(new IntRange(2, 6), Random.Default);
            StringBuilder otherBuilder = new StringBuilder();
            ScratchData otherData = this.data;
            if (otherData == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            String otherIcon = otherBuilder.append(otherData.getMeta().getIconName()).append(otherIconIndex).toString();
            ArrayList<String> icons = this.iconLists;
            if (icons == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            icons.add(otherIcon);
        }

        iconLists = this.iconLists;
        if (iconLists == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        Collections.shuffle(iconLists);
        iconLists = this.iconLists;
        if (iconLists == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        int size = iconLists.size();
        for (int i = 0; i < size; i++) {
            IconLoader loader = IconLoader.INSTANCE;
            BaseActivity proxyActivity = this.getProxyActivity();
            StringBuilder pathBuilder = new StringBuilder().append(this.icon_path);
            ArrayList<String> icons = this.iconLists;
            if (icons == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            Drawable drawable = loader.loadDrawable(proxyActivity,
                    pathBuilder.append(icons.get(i)).append(this.icon_type).toString());
            ScratchReward reward = new ScratchReward(drawable, false,
                    this.getShowStr(scratchResult.getType(), scratchResult.getPrizeVal()), scratchResult.getType());
            ArrayList<ScratchReward> resultUIDatas = this.resultUIDatas;
            if (resultUIDatas == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            resultUIDatas.add(reward);
        }

    }

    private final void initSmallRewardUI(ScratchRewardResult scratchResult) {
        Drawable drawable = null;
        if (this.getActivity() == null) {
            return;
        }

        Activity activity = this.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }

        Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decrypt(""));
        if (activity.isFinishing()) {
            return;
        }

        SmallMeta smallMeta = scratchResult.getSmallMeta();
        if (smallMeta == null) {
            Intrinsics.throwNpe();
        }

        switch (smallMeta.getType()) {
            case ScratchMetaKt.REWARD_TYPE_GOLD:
                drawable = this.getProxyActivity().getResources().getDrawable(this.resultRewardCoinIcon);
                break;
            case ScratchMetaKt.REWARD_TYPE_CASH:
                drawable = this.getProxyActivity().getResources().getDrawable(this.resultRewardDollarIcon);
                break;
            default:
                drawable = null;
                break;
        }

        ScratchReward winReward = new ScratchReward(drawable, true,
                this.getShowStr(scratchResult.getSmallMeta().getType(), scratchResult.getPrizeVal()),
                scratchResult.getSmallMeta().getType());
        ArrayList<ScratchReward> resultUIDatas = this.resultUIDatas;
        if (resultUIDatas == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        resultUIDatas.add(winReward);
        int randomLessTreeCount = RangesKt.random(new IntRange(0, 2), Random.Default);
        StringBuilder builder = new StringBuilder();
        ScratchData data = this.data;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        StringBuilder iconBuilder = builder.append(data.getMeta().getIconName());
        data = this.data;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        String bigIcon = iconBuilder.append(data.getMeta().getWinId()).toString();
        if (randomLessTreeCount > 0) {
            int count = 1;

            while (true) {
                ArrayList<String> icons = this.iconLists;
                if (icons == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                icons.add(bigIcon);
                if (count == randomLessTreeCount) {
                    break;
                }

                ++count;
            }
        }

        int lastIndex = 8 - randomLessTreeCount - 1;
        if (lastIndex >= 0) {
            int index = 0;

            while (true) {
                int randomFrom2To6 = RangesKt.random(new IntRange(2, 6), Random.Default);
                StringBuilder otherBuilder = new StringBuilder();
                ScratchData otherData = this.data;
                if (otherData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                String otherIcon = otherBuilder.append(otherData.getMeta().getIconName()).append(randomFrom2To6).toString();
                ArrayList<String> icons = this.iconLists;
                if (icons == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                }

                icons.add(otherIcon);
                if (index == lastIndex) {
                    break;
                }

                ++index;
            }
        }

        ArrayList<String> iconLists = this.iconLists;
        if (iconLists == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        int size = iconLists.size();
        for (int i = 0; i < size; i++) {
            IconLoader loader = IconLoader.INSTANCE;
            BaseActivity proxyActivity = this.getProxyActivity();
            StringBuilder pathBuilder = new StringBuilder().append(this.icon_path);
            ArrayList<String> icons = this.iconLists;
            if (icons == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            Drawable iconDrawable = loader.loadDrawable(proxyActivity,
                    pathBuilder.append(icons.get(i)).append(this.icon_type).toString());
            ScratchReward reward = new ScratchReward(iconDrawable, false,
                    this.getShowStr(scratchResult.getSmallMeta().getType(), scratchResult.getPrizeVal()),
                    scratchResult.getSmallMeta().getType());
            ArrayList<ScratchReward> rewards = this.resultUIDatas;
            if (rewards == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            }

            rewards.add(reward);
        }

        resultUIDatas = this.resultUIDatas;
        if (resultUIDatas == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        }

        Collections.shuffle(resultUIDatas);
    }

    public final String getShowStr(int type, float prize) {
        String result = "";
        switch (type) {
            case ScratchMetaKt.REWARD_TYPE_GOLD:
                result = CoinFormatter.format(prize);
                Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decrypt(""));
                break;
            case ScratchMetaKt.REWARD_TYPE_CASH:
                result = CoinFormatter.formatDollar(prize);
                Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decrypt(""));
        }

        return result;
    }

    public static final ScratchCardDelegate newInstance(ScratchData data) {
        return Companion.create(data);
    }

    public ScratchCardDelegate() {
    }

    public static final class Factory {
        public Factory() {
        }

        public final ScratchCardDelegate create(ScratchData data) {
            Intrinsics.checkNotNullParameter(data, StringDecoder.decrypt(""));
            Bundle bundle = new Bundle();
            bundle.putSerializable(ScratchCardDelegate.SCRATCH_DATA, data);
            ScratchCardDelegate scratchCardDelegate = new ScratchCardDelegate();
            scratchCardDelegate.setArguments(bundle);
            return scratchCardDelegate;
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    private final class CollectEndCallback extends Lambda implements Function3 {
        @Override
        public Object invoke(Object first, Object second, Object third) {
            this.onCollectEnd(((Number) first).intValue(), (String) second, (String) third);
            return Unit.INSTANCE;
        }

        public final void onCollectEnd(int type, String value, String detail) {
            Intrinsics.checkNotNullParameter(value, StringDecoder.decrypt(""));
            Intrinsics.checkNotNullParameter(detail, StringDecoder.decrypt(""));
            Logger.d(StringDecoder.decrypt(""));
            if (type == RewardCollectLayout.REWARD_COIN) {
                scratchTopToolbar.coinAddAnim();
            } else if (type == RewardCollectLayout.REWARD_DOLLAR) {
                scratchTopToolbar.dollarAddAnim();
            }

            if (isNeedFullShowAd) {
                AdBindingDispatcher.INSTANCE.showFullAd(scratchMtgFullLayout, showAdIndex, new AdShownCallback());
            } else {
                View view = getView();
                if (view != null) {
                    view.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            goNextCard();
                        }
                    }, 800L);
                }
            }

        }

        CollectEndCallback() {
            super(3);
        }

        private final class AdShownCallback extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                delayNextCard();
                return Unit.INSTANCE;
            }

            private final void delayNextCard() {
                View view = getView();
                if (view != null) {
                    view.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            goNextCard();
                        }
                    }, 800L);
                }
            }

            AdShownCallback() {
                super(0);
            }
        }
    }

}
