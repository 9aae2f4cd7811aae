/*
 * Shows a coin count in a text view inside a ConstraintLayout. The view is looked up once
 * inflation finishes. setCoinValue writes the number and shrinks the font for three- or
 * four-character values, and getCoinValue parses the shown text back. Both throw an
 * uninitialized-property exception if called before onFinishInflate has run.
 */
package steam.unreal.fashion.gamelauncher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import stepmaster.funny.lifestyle.R;

import unreal.fashion.StringDecoder;

public final class FloatCoinLayout extends ConstraintLayout {

    /**
     * Null until assignViews runs, and every accessor checks it before use.
     */
    public AppCompatTextView mCoinCountTv;

    public FloatCoinLayout(Context context) {
        // Mask 6 sets both bits, so the attribute set becomes null and the default style 0.
        this(context, null, 0, 6, null);
    }

    public FloatCoinLayout(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set but forces the default style to 0.
        this(context, attributeSet, 0, 4, null);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        assignViews();
    }

    private void assignViews() {
        View findViewById = findViewById(R.id.coin_count_tv);
        // Throws if the inflated children lack coin_count_tv, and the cast below assumes that view
        // is an AppCompatTextView.
        Intrinsics.checkNotNullExpressionValue(findViewById, StringDecoder.decrypt("PFpbAgU8NhtjOWpAcmEbDzd7MANILnxHNUZbEgwhJUU="));
        this.mCoinCountTv = (AppCompatTextView) findViewById;
    }

    public final int getCoinValue() {
        AppCompatTextView appCompatTextView = this.mCoinCountTv;
        if (appCompatTextView != null) {
            // Throws NumberFormatException if the label does not hold a plain decimal integer.
            return Integer.parseInt(appCompatTextView.getText().toString());
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt("N3BaDz0WPBlPNHdS"));
        throw null;
    }

    public final void setCoinValue(int coins) {
        // Length counts characters, so 250 gives 9sp, 1200 gives 7sp and -50 also gives 9sp. Any
        // other length, such as 42 or 12000, keeps whatever size was set last.
        if (String.valueOf(coins).length() == 3) {
            AppCompatTextView appCompatTextView = this.mCoinCountTv;
            if (appCompatTextView != null) {
                // The size is in sp, so it follows the user's font scale.
                appCompatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9.0f);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt("N3BaDz0WPBlPNHdS"));
                throw null;
            }
        } else if (String.valueOf(coins).length() == 4) {
            AppCompatTextView appCompatTextView = this.mCoinCountTv;
            if (appCompatTextView != null) {
                appCompatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7.0f);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt("N3BaDz0WPBlPNHdS"));
                throw null;
            }
        }
        AppCompatTextView appCompatTextView = this.mCoinCountTv;
        if (appCompatTextView != null) {
            appCompatTextView.setText(String.valueOf(coins));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt("N3BaDz0WPBlPNHdS"));
            throw null;
        }
    }

    public FloatCoinLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // A null context fails here, after the superclass constructor has already run.
        Intrinsics.checkNotNull(context, StringDecoder.decrypt("OVxbEjYtJw=="));
    }

    // Bit 2 of the mask drops the attribute set, bit 4 falls back to a zero default style.
    public FloatCoinLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
