package steam.unreal.fashion.gamelauncher.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.TypeCastException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import stepmaster.funny.lifestyle.R;

import unreal.fashion.AnalyticsTracker;
import unreal.fashion.AppInfo;
import unreal.fashion.CashOutFeature;
import unreal.fashion.FeatureFlags;
import unreal.fashion.GameCounters;
import unreal.fashion.RewardDialog;
import unreal.fashion.ScratchStatistics;
import unreal.fashion.StringDecoder;
import unreal.fashion.VibrationSettings;

public final class LeftSlideLayout extends ConstraintLayout implements View.OnClickListener {
    public  LeftSlideMenuItem cashOutMenu;
    public  LeftSlideMenuItem soundSwitchMenu;
    public  LeftSlideMenuItem vibrationSwitchMenu;
    public  LeftSlideMenuItem pushNotificationMenu;
    public  LeftSlideMenuItem privacyMenu;
    public  LeftSlideMenuItem termsOfUseMenu;
    public  LeftSlideMenuItem contactUsMenu;
    public  LeftSlideMenuItem addRewardDialog;
    public  AppCompatTextView versionTv;

    public interface MenuClickListener {
        void onCashOutClick();
        void onPrivacyClick();
        void onContactUsClick();
    }

    public MenuClickListener onMenuBtnClickListener;


    private void setNotificationState() {
        if (GameCounters.notifications.isOn()) {
            pushNotificationMenu.setRightMenuIcon(R.drawable.h_);
        } else {
            pushNotificationMenu.setRightMenuIcon(R.drawable.h9);
        }
    }

    private void setNotificationSwitch() {
        if (GameCounters.notifications.isOn()) {
            pushNotificationMenu.setRightMenuIcon(R.drawable.h9);
            GameCounters.notifications.setOn(false);
        } else {
            pushNotificationMenu.setRightMenuIcon(R.drawable.h_);
            GameCounters.notifications.setOn(true);
        }
    }

    private void setSoundInitState() {
        if (AnalyticsTracker.sound.isOn()) {
            soundSwitchMenu.setRightMenuIcon(R.drawable.h_);
        } else {
            soundSwitchMenu.setRightMenuIcon(R.drawable.h9);
        }
    }

    private void setSoundSwitch() {
        if (AnalyticsTracker.sound.isOn()) {
            ScratchStatistics.logSoundEvent(ScratchStatistics.EVENT_ON);
            soundSwitchMenu.setRightMenuIcon(R.drawable.h9);
            AnalyticsTracker.sound.setOn(false);
        } else {
            ScratchStatistics.logSoundEvent(ScratchStatistics.EVENT_OFF);
            soundSwitchMenu.setRightMenuIcon(R.drawable.h_);
            AnalyticsTracker.sound.setOn(true);
        }
    }

    private void setVibrateInitState() {
        if (VibrationSettings.state.isOn()) {
            vibrationSwitchMenu.setRightMenuIcon(R.drawable.h_);
        } else {
            vibrationSwitchMenu.setRightMenuIcon(R.drawable.h9);
        }
    }

    private void setVibrateSwitch() {
        if (VibrationSettings.state.isOn()) {
            ScratchStatistics.logVibrationEvent(ScratchStatistics.EVENT_ON);
            vibrationSwitchMenu.setRightMenuIcon(R.drawable.h9);
            VibrationSettings.state.setOn(false);
        } else {
            ScratchStatistics.logVibrationEvent(ScratchStatistics.EVENT_OFF);
            vibrationSwitchMenu.setRightMenuIcon(R.drawable.h_);
            VibrationSettings.state.setOn(true);
        }
    }

    public final void assignView() {
        View view = LeftSlideLayout.this.findViewById(R.id.cash_out_menu);
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decrypt(""));
        cashOutMenu = (LeftSlideMenuItem) view;
        View soundView = this.findViewById(R.id.sound_switch_menu);
        Intrinsics.checkNotNullExpressionValue(soundView, StringDecoder.decrypt(""));
        soundSwitchMenu = (LeftSlideMenuItem) soundView;
        View vibrationView = this.findViewById(R.id.vibration_switch_menu);
        Intrinsics.checkNotNullExpressionValue(vibrationView, StringDecoder.decrypt(""));
        vibrationSwitchMenu = (LeftSlideMenuItem) vibrationView;
        View notificationView = this.findViewById(R.id.push_notification_menu);
        Intrinsics.checkNotNullExpressionValue(notificationView, StringDecoder.decrypt(""));
        pushNotificationMenu = (LeftSlideMenuItem) notificationView;
        View cashOutView = this.findViewById(R.id.cash_out_menu);
        Intrinsics.checkNotNullExpressionValue(cashOutView, StringDecoder.decrypt(""));
        cashOutMenu = (LeftSlideMenuItem) cashOutView;
        View privacyView = this.findViewById(R.id.privacy_menu);
        Intrinsics.checkNotNullExpressionValue(privacyView, StringDecoder.decrypt(""));
        privacyMenu = (LeftSlideMenuItem) privacyView;
        View termsView = this.findViewById(R.id.terms_of_use_menu);
        Intrinsics.checkNotNullExpressionValue(termsView, StringDecoder.decrypt(""));
        termsOfUseMenu = (LeftSlideMenuItem) termsView;
        View contactView = this.findViewById(R.id.contact_us_menu);
        Intrinsics.checkNotNullExpressionValue(contactView, StringDecoder.decrypt(""));
        contactUsMenu = (LeftSlideMenuItem) contactView;
        View rewardView = this.findViewById(R.id.add_reward_dialog);
        Intrinsics.checkNotNullExpressionValue(rewardView, StringDecoder.decrypt(""));
        addRewardDialog = (LeftSlideMenuItem) rewardView;
        View versionView = this.findViewById(R.id.version);
        Intrinsics.checkNotNullExpressionValue(versionView, StringDecoder.decrypt(""));
        versionTv = (AppCompatTextView) versionView;
        versionTv.setText(StringDecoder.decrypt("") + AppInfo.getVersionName());
        if (CashOutFeature.isEnabled()) {
            cashOutMenu.setVisibility(View.VISIBLE);
            cashOutMenu.setMenuItem(R.drawable.g2, R.string.af);
            cashOutMenu.setOnClickListener(this);
        } else {
            cashOutMenu.setVisibility(View.GONE);
            cashOutMenu.setOnClickListener(null);
        }
        privacyMenu.setMenuItem(R.drawable.hb, R.string.ef);
        termsOfUseMenu.setMenuItem(R.drawable.hb, R.string.g2);
        privacyMenu.setOnClickListener(this);
        termsOfUseMenu.setOnClickListener(this);
        contactUsMenu.setMenuItem(R.drawable.g7, R.string.b_);
        contactUsMenu.setOnClickListener(this);

        soundSwitchMenu.setOnClickListener(this);
        soundSwitchMenu.setMenuItem(R.drawable.jb, R.string.fi);
        setSoundInitState();

        vibrationSwitchMenu.setOnClickListener(this);
        vibrationSwitchMenu.setMenuItem(R.drawable.jz, R.string.g8);
        setVibrateInitState();

        pushNotificationMenu.setOnClickListener(this);
        pushNotificationMenu.setMenuItem(R.drawable.h8, R.string.eh);
        setNotificationState();

        if (FeatureFlags.isEnabled(StringDecoder.decrypt(""))) {
            addRewardDialog.setVisibility(View.VISIBLE);
            addRewardDialog.setMenuItem(R.drawable.g7, R.string.ah);
            addRewardDialog.setOnClickListener(this);
        } else {
            addRewardDialog.setVisibility(View.GONE);
            addRewardDialog.setOnClickListener(null);
        }
    }

    @Override
    public void onClick(View view) {
        if (Intrinsics.areEqual(view, cashOutMenu)) {
            if (onMenuBtnClickListener != null) {
                onMenuBtnClickListener.onCashOutClick();
            }
        } else if (Intrinsics.areEqual(view, privacyMenu)) {
            if (onMenuBtnClickListener != null) {
                onMenuBtnClickListener.onPrivacyClick();
            }
        } else if (Intrinsics.areEqual(view, termsOfUseMenu)) {
            AppInfo.openTerms(getContext());
        } else if (Intrinsics.areEqual(view, contactUsMenu)) {
            if (onMenuBtnClickListener != null) {
                onMenuBtnClickListener.onContactUsClick();
            }
        } else if (Intrinsics.areEqual(view, vibrationSwitchMenu)) {
            setVibrateSwitch();
        } else if (Intrinsics.areEqual(view, soundSwitchMenu)) {
            setSoundSwitch();
        } else if (Intrinsics.areEqual(view, pushNotificationMenu)) {
            setNotificationSwitch();
        } else if (Intrinsics.areEqual(view, addRewardDialog)) {
            Context context =  getContext();
            if(context == null) {
                String s = StringDecoder.decrypt("");
                throw new TypeCastException(s);
            }

            Activity activity = (Activity) context;
            RewardDialog dialog = new RewardDialog(activity);
            dialog.show();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        assignView();
    }

    public final void setOnMenuBtnClickListener(MenuClickListener onMenuBtnClickListener) {
        Intrinsics.checkNotNull(onMenuBtnClickListener, StringDecoder.decrypt(""));
        this.onMenuBtnClickListener = onMenuBtnClickListener;
    }

    // Substitutes defaults for the parameters flagged in mask (2: attrs, 4: defStyleAttr)
    public LeftSlideLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public LeftSlideLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    public LeftSlideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public LeftSlideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNull(context, StringDecoder.decrypt(""));
    }
}
