/*
 * Keeps a bound ad on screen for a limited visible time and then asks its platform for a new one.
 * setAd reads the platform's refresh seconds into maxShowSecond, resets showSecond and starts an
 * AdTimer with this view as its listener. Each onTick adds one to showSecond while part of the
 * view is visible, and calls refreshAd once the count passes the limit. Attaching to a window
 * starts the timer, and detaching or clearAd stops it. The visibility and focus callbacks only
 * record state for isAdVisible.
 */
package com.lorrabex.adc;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import unreal.fashion.AdInfo;
import unreal.fashion.AdManager;
import unreal.fashion.AdPlatform;
import unreal.fashion.AdTimer;
import unreal.fashion.Logger;

/**
 * 支持定时刷新广告
 */
public class AdRefreshViewGroupLayout extends BaseAdLayout implements AdTimer.TickListener {

    /**
     * Created by the first startTimer and kept afterwards, so later starts resume this same
     * instance instead of building a new one.
     */
    public AdTimer timer;
    public int showSecond; //当前展示时长 s
    public int maxShowSecond = 120; // 广告最长展示时间，超过时长则更新。配置为非正数时不更新
    /**
     * Last value passed to onVisibilityChanged, which can report an ancestor's change; it starts
     * at 0, the value of View.VISIBLE.
     */
    public int visibility;
    public boolean windowFocused = true;

    public AdRefreshViewGroupLayout(@NonNull Context context) {
        super(context);
    }

    public AdRefreshViewGroupLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AdRefreshViewGroupLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AdRefreshViewGroupLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean isAdVisible() {
        // Losing any one of the three, whether the last reported visibility, this view's own
        // visibility or window focus, makes the ad count as hidden.
        if (visibility == VISIBLE && getVisibility() == VISIBLE && windowFocused) {
            return true;
        }
        return false;
    }

    @Override
    public void clearAd() {
        super.clearAd();
        Logger.d("AdcAPI", "onUnBinAd：");
        stopTimer();
    }

    @Override
    public void setAd(AdInfo ad) {
        super.setAd(ad);
        Logger.d("AdcAPI", "onBinAdfinish：");
        // If the platform, its config or displayConfig is missing, maxShowSecond keeps its
        // previous value, which is 120 unless changed.
        if (null != this.ad) {
            AdPlatform adPlat = AdManager.getInstance().getAdPlatform(this.ad.getAdId());
            if (adPlat != null && null != adPlat.getConfig() && null != adPlat.getConfig().displayConfig) {
                int refreshSeconds = adPlat.getConfig().displayConfig.getRefreshSeconds();
                // Positive values are raised to at least 10, so 5 becomes 10 and 30 stays 30; zero
                // or negative becomes 0, which turns off refresh in onTick.
                if (refreshSeconds > 0) {
                    maxShowSecond = Math.max(10, refreshSeconds);
                } else {
                    maxShowSecond = 0;
                }
            }
        }
        // A new ad starts its count from zero, even when the timer is already running.
        showSecond = 0;
        startTimer();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTimer();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopTimer();
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        this.visibility = visibility;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        this.windowFocused = hasWindowFocus;
    }

    @Override
    public void onTick() {
        int[] location = new int[2];
        getLocationOnScreen(location);//获取在屏幕中的位置
        // A tick is counted only when some part of this view lies inside its window's visible
        // area.
        boolean partlyVisible = getLocalVisibleRect(new Rect());//可见部
        if (partlyVisible) {
            showSecond++;
        }
        Logger.d("AdcAPI", "banner计时/展示时长：" + showSecond + "/" + maxShowSecond + "  ->本视图可见：" + partlyVisible);

        // 展示时长超过上限时请求新广告
        if (maxShowSecond > 0 && showSecond > maxShowSecond) {
            Logger.d("AdcAPI", "banner计时：到时，请求");
            showSecond = 0;
            refreshAd();
        }
    }

    /**
     * Removes the listener and pauses but keeps the timer, so startTimer can resume it later; does
     * nothing if no timer was ever created.
     */
    public final void stopTimer() {
        if (null != timer) {
            timer.removeListener(this);
            timer.pause();
        }
    }

    /**
     * Does nothing when no ad is bound, or when the bound ad id has no platform (as setAd checks).
     */
    public void refreshAd() {
        if (null != ad) {
            AdPlatform adPlat = AdManager.getInstance().getAdPlatform(ad.getAdId());
            if (adPlat != null) {
                adPlat.refresh();
            }
        }
    }

    /**
     * The first call builds the timer with an interval of 1, one second per tick as showSecond
     * counts it, and registers this view; later calls re-register and resume a timer paused by
     * stopTimer.
     */
    public final void startTimer() {
        if (null == timer) {
            timer = new AdTimer();
            timer.setInterval(1);
            timer.addListener(this);
        } else {
            timer.addListener(this);
            timer.resume();
        }
    }

    /**
     * Lets callers set the counter that onTick compares against maxShowSecond, for example 0 to
     * restart the count.
     */
    public void setShowSecond(int second) {
        this.showSecond = second;
    }
}
