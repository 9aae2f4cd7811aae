/*
 * A FrameLayout that hosts a native ad's views and sizes its media. After inflation it looks up
 * its child views by id and sets maxHeight to a third of the screen height.
 * computeMediaLayoutParams scales media to the available width and falls back to the height cap,
 * and adjustMediaSizeOnLayout applies that once after the media view's first layout. The show
 * methods swap between paired views, while setAd and clearAd only hold or drop the bound AdInfo.
 */
package com.lorrabex.ads;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.facebook.ads.MediaView;

import unreal.fashion.AdInfo;
import unreal.fashion.Logger;

/**
 * 广告 布局容器，用于接入广告
 */
public class CombinationAdLayout extends FrameLayout {
    public ImageView iconView;
    /**
     * Icon view from the com.facebook.ads library, shown in place of iconView by showFbIcon.
     */
    public MediaView fbIconView;
    public TextView summaryView;
    public TextView bodyView;
    public TextView enterView;
    public ViewGroup choiceParent;
    public ImageView bannerImage;
    public MediaView mediaView;
    public AdInfo ad;
    /**
     * Cap in pixels for the media height, set in onFinishInflate.
     */
    public int maxHeight;

    public CombinationAdLayout(@NonNull Context context) {
        super(context);
    }

    public CombinationAdLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinationAdLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CombinationAdLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                               int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // findViewById returns null for any id the inflated layout lacks, which is why later
        // methods null-check these fields.
        iconView = findViewById(R.id.ads_id_icon);
        fbIconView = findViewById(R.id.ads_id_fb_icon);
        summaryView = findViewById(R.id.ads_id_summary);
        bodyView = findViewById(R.id.ads_id_body);
        TextView tertiaryView = findViewById(R.id.ads_id_tertiary);
        RatingBar faceBookRatingBar = findViewById(R.id.ads_id_ratingBar);
        enterView = findViewById(R.id.ads_id_right_enter);
        choiceParent = findViewById(R.id.ads_id_choice_parent);
        ViewGroup bannerParent = findViewById(R.id.ads_id_banner_parent);
        bannerImage = findViewById(R.id.ads_id_banner_image);
        mediaView = findViewById(R.id.ads_id_media_view);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Integer division, so a screen 1920 pixels high gives 640.
        maxHeight = dm.heightPixels / 3;// 广告高度不能大于屏幕高度1/3
    }


    /**
     * Expects view to already have layout params, since it edits and returns that same object
     * rather than creating one.
     */
    public ViewGroup.LayoutParams computeMediaLayoutParams(View view, int mediaViewWidth,
                                                           int mediaWidth, int mediaHeight) {
        // Keeps the media's aspect ratio and computes in double so the ratio is not truncated: a
        // 1080-wide view with 1200x628 media gives a height of 565, which fits under a 640 cap.
        int width = mediaViewWidth;
        //mediaViewWidth mediaWidth   mediaHeight
        //          widh        X          height(param)
        int height = (int) ((double) width / mediaWidth * mediaHeight);
        // Media that is too tall is capped and its width scaled back: 600x800 media in a 1080-wide
        // view would be 1440 high, so it becomes 640 high and 480 wide.
        if (height > maxHeight) {
            height = maxHeight;
            width = (int) ((double) height / mediaHeight * mediaWidth);
            if (Logger.isDebug()) {
                Logger.i("CombinationAdLayout", "banner图片高度大于屏幕1/3，以高度适配宽度");
            }
        } else {
            if (Logger.isDebug()) {
                Logger.i("CombinationAdLayout", "banner图片高度小于屏幕1/3，以宽度适配高度");
            }
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        // Centers the possibly narrowed view when the params are FrameLayout params; other layout
        // param types only get the size.
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
        return layoutParams;
    }


    /**
     * Does nothing without a media view; otherwise the resize waits for its first layout, when
     * getWidth reports the laid-out width.
     */
    public void adjustMediaSizeOnLayout() {
        if (mediaView == null) {
            return;
        }
        mediaView.addOnLayoutChangeListener(
                new OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        // Posted so the new layout params are set after the current layout pass
                        // rather than from inside it.
                        CombinationAdLayout.this.post(new Runnable() {
                            @Override
                            public void run() {
                                mediaView.setLayoutParams(computeMediaLayoutParams(mediaView,
                                        mediaView.getWidth(), mediaView.getMediaWidth(),
                                        mediaView.getMediaHeight()));
                            }
                        });
                        // Removing the listener limits the resize to a single layout change for
                        // each call.
                        mediaView.removeOnLayoutChangeListener(this);
                    }
                });
    }

    /**
     * Does nothing when the view has no parent or its parent is not a ViewGroup.
     */
    public void removeFromParent() {
        ViewParent viewParent = getParent();
        if (viewParent instanceof ViewGroup) {
            ((ViewGroup) viewParent).removeView(this);
        }
    }

    /**
     * Only drops the reference; the child views keep whatever they were showing.
     */
    public void clearAd() {
        this.ad = null;
    }

    public void setAd(AdInfo ad) {
        this.ad = ad;
    }

    public int displayMode = 1;
    public boolean enabled = true;


    /**
     * Shows the media view and hides the static banner image; either one may be absent from the
     * layout.
     */
    public void showFbMedia() {
        if (mediaView != null) {
            mediaView.setVisibility(VISIBLE);
            if (Logger.isDebug()) {
                Logger.i("CombinationAdLayout", "showFBMedia");
            }
        }
        if (bannerImage != null) {
            bannerImage.setVisibility(GONE);
        }
    }

    /**
     * showFbIcon and showIconView are opposites: when both views exist, each call leaves exactly
     * one of the two icons visible.
     */
    public void showFbIcon() {
        if (fbIconView != null) {
            fbIconView.setVisibility(VISIBLE);
        }
        if (iconView != null) {
            iconView.setVisibility(GONE);
        }
    }

    public void showIconView() {
        if (fbIconView != null) {
            fbIconView.setVisibility(GONE);
        }
        if (iconView != null) {
            iconView.setVisibility(VISIBLE);
        }
    }

    /**
     * Empty here; it is public and non-final, so subclasses can override it.
     */
    public void onAdShown() {

    }
}
