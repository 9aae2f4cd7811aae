package steam.unreal.fashion.gamecenter.luckwheel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.TypeCastException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import stepmaster.funny.lifestyle.R;

import unreal.fashion.Logger;
import unreal.fashion.StringDecoder;

public final class LuckyWheelOuterPointLayout extends ConstraintLayout {
    public int innerWidth;
    public final String TAG;
    public final List<AppCompatImageView> mViews;

    // Fills in defaulted arguments according to the mask bits.
    public LuckyWheelOuterPointLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final int getInnerWidth() {
        return this.innerWidth;
    }

    public final void setInnerWidth(int innerWidth) {
        this.innerWidth = innerWidth;
    }

    public final void updateChild() {
        Logger.i(this.TAG, StringDecoder.decrypt("") + this.innerWidth);
        for (AppCompatImageView appCompatImageView : this.mViews) {
            ViewGroup.LayoutParams layoutParams = appCompatImageView.getLayoutParams();
            if (layoutParams != null) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
                params.circleRadius = (this.innerWidth / 2) + ((int) getResources().getDimension(R.dimen.jr));
                appCompatImageView.setLayoutParams(params);
                appCompatImageView.setScaleX(0.7f);
                appCompatImageView.setScaleY(0.7f);
            } else {
                throw new TypeCastException(StringDecoder.decrypt(""));
            }
        }
        AppCompatImageView centerView = new AppCompatImageView(getContext());
        centerView.setImageResource(R.drawable.k2);
        int dimension = (int) getResources().getDimension(R.dimen.hd);
        centerView.setScaleX(0.9f);
        centerView.setScaleY(0.9f);
        ConstraintLayout.LayoutParams centerParams = new ConstraintLayout.LayoutParams(dimension, dimension);
        centerParams.circleConstraint = R.id.outer_circle_center;
        centerParams.circleAngle = 180.0f;
        centerParams.circleRadius = this.innerWidth / 2;
        centerView.setLayoutParams(centerParams);
        addView(centerView);
    }

    public LuckyWheelOuterPointLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNull(context, StringDecoder.decrypt(""));
        this.TAG = StringDecoder.decrypt("");
        this.mViews = new ArrayList();
        float angle = 8.0f;
        for (int index = 1; index <= 24; index++) {
            AppCompatImageView appCompatImageView = new AppCompatImageView(context);
            int dimension = (int) getResources().getDimension(R.dimen.ed);
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(dimension, dimension);
            if (index % 2 == 0) {
                appCompatImageView.setImageResource(R.drawable.fq);
            } else {
                appCompatImageView.setImageResource(R.drawable.fp);
            }
            layoutParams.circleConstraint = R.id.outer_circle_center;
            layoutParams.circleAngle = angle;
            appCompatImageView.setLayoutParams(layoutParams);
            angle += 15.0f;
            if (index == 12 || index == 13) {
                appCompatImageView.setVisibility(INVISIBLE);
            }
            addView(appCompatImageView);
            this.mViews.add(appCompatImageView);
        }
    }

    public LuckyWheelOuterPointLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    public LuckyWheelOuterPointLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }
}
