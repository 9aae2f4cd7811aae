package steam.unreal.fashion.gamecenter.luckwheel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.TypeCastException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import steam.unreal.fashion.gamecenter.meta.bean.SpinMeta;

import stepmaster.funny.lifestyle.R;

import unreal.fashion.SpinDataHolder;
import unreal.fashion.StringDecoder;

public final class LuckyWheelLayout extends ConstraintLayout {
    public final List<SpinItemLayout> mViews = new ArrayList();

    // Fills in defaulted arguments according to the mask bits.
    public LuckyWheelLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        float angle = 0.0f;
        for (SpinItemLayout spinItemLayout : this.mViews) {
            spinItemLayout.setRotation(angle);
            ViewGroup.LayoutParams layoutParams = spinItemLayout.getLayoutParams();
            if (layoutParams != null) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
                params.circleAngle = angle;
                params.circleRadius = (int) getResources().getDimension(R.dimen.qp);
                angle += 15.0f;
            } else {
                throw new TypeCastException(StringDecoder.decrypt(""));
            }
        }
    }

    public final void resetAllView2UnSelect() {
        int i = 0;
        List<SpinMeta> spinMetas = SpinDataHolder.INSTANCE.getConfig().getSpinMetas();
        for (SpinItemLayout itemLayout : this.mViews) {
            itemLayout.setData(spinMetas.get(i));
            i++;
        }
    }

    public final void select(SpinMeta spinMeta) {
        Intrinsics.checkNotNull(spinMeta, StringDecoder.decrypt(""));
        this.mViews.get(spinMeta.getId() - 1).selectAnim(spinMeta);
    }

    public LuckyWheelLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNull(context, StringDecoder.decrypt(""));
        SpinDataHolder.INSTANCE.getConfig().load(context);
        for (SpinMeta spinMeta : SpinDataHolder.INSTANCE.getConfig().getSpinMetas()) {
            View view = View.inflate(context, R.layout.cw, null);
            if (view != null) {
                SpinItemLayout spinItemLayout = (SpinItemLayout) view;
                spinItemLayout.setData(spinMeta);
                addView(spinItemLayout);
                ViewGroup.LayoutParams layoutParams = spinItemLayout.getLayoutParams();
                if (layoutParams != null) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
                    params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.circleConstraint = R.id.circle_center;
                    spinItemLayout.setLayoutParams(params);
                    this.mViews.add(spinItemLayout);
                } else {
                    throw new TypeCastException(StringDecoder.decrypt(""));
                }
            } else {
                throw new TypeCastException(StringDecoder.decrypt(""));
            }
        }
    }

    public LuckyWheelLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    public LuckyWheelLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }
}
