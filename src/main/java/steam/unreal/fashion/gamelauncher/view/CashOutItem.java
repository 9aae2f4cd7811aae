package steam.unreal.fashion.gamelauncher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import stepmaster.funny.lifestyle.R;

import unreal.fashion.StringDecoder;

public final class CashOutItem extends ConstraintLayout {
    public AppCompatTextView moneyValue;
    public AppCompatTextView coinValue;
    public AppCompatImageView coinIcon;

    public final void assignView() {
        View view = this.findViewById(R.id.money_value);
        Intrinsics.checkNotNull(view, StringDecoder.decrypt(""));
        this.moneyValue = (AppCompatTextView) view;
        view = this.findViewById(R.id.coin_value);
        Intrinsics.checkNotNull(view, StringDecoder.decrypt(""));
        this.coinValue = (AppCompatTextView) view;
        view = this.findViewById(R.id.coin_icon);
        Intrinsics.checkNotNull(view, StringDecoder.decrypt(""));
        this.coinIcon = (AppCompatImageView) view;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.assignView();
    }

    public final void setValue(int money, String coins, int iconResId) {
        Intrinsics.checkNotNull(coins, StringDecoder.decrypt(""));
        if (moneyValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }
        moneyValue.setText("$" + money);
        if (coinValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }

        coinValue.setText(coins);
        if (coinIcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }

        coinIcon.setImageResource(iconResId);
    }

    public CashOutItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNull(context, StringDecoder.decrypt(""));
    }

    public CashOutItem(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public CashOutItem(Context context) {
        this(context, null, 0, 6, null);
    }

    public CashOutItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }
}
