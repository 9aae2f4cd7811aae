/*
 * Drives the wheel's coin button from the shared SpinState and CoinBalance. setStatus picks the
 * label and enabled state; a click spends a free spin first, else coins for a paid spin, then
 * tells the listener which kind was used. Every click path runs setStatus again, so the button
 * follows the new counts.
 */
package steam.unreal.fashion.gamecenter.luckwheel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import org.greenrobot.eventbus.EventBus;

import stepmaster.funny.lifestyle.R;

import unreal.fashion.CoinBalance;
import unreal.fashion.CoinDecreaseEvent;
import unreal.fashion.SpinState;
import unreal.fashion.WheelClickListener;

/** The wheel's second button: today's free spin, else a spin paid with coins (SpinState). */
public final class WheelCoinBtnLayout extends LinearLayoutCompat implements View.OnClickListener {
    private AppCompatTextView mCoinTv;
    private WheelClickListener mListener;

    public WheelCoinBtnLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mCoinTv = findViewById(R.id.wheel_coin_tv);
        setOnClickListener(this);
        // Status is set once at inflation; later changes in spins or balance show only when
        // setStatus is called again.
        setStatus();
    }

    public void setWheelCoinBtnClickListener(WheelClickListener listener) {
        mListener = listener;
    }

    /** Shows the free spin, the coin price, or that no spin is left; disabled when nothing can be had. */
    public void setStatus() {
        SpinState state = SpinState.instance;
        // Free spins come first: while one is left, the coin price is not shown.
        if (state.getFreeLeft() > 0) {
            mCoinTv.setText(R.string.wheel_free_spin);
            setEnabled(true);
        } else if (state.getCoinSpinsLeft() > 0) {
            mCoinTv.setText(getResources().getString(R.string.wheel_coin_spin, String.valueOf(state.getCoinCost())));
            // Enabled only when the balance covers the price; e.g. a cost of 100 with a balance of
            // 80 shows the price but disables the button.
            setEnabled(CoinBalance.INSTANCE.getBalance() >= state.getCoinCost());
        } else {
            mCoinTv.setText(R.string.wheel_coin_spin_none);
            setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        SpinState state = SpinState.instance;
        // Without a listener a click spends nothing and changes no state.
        if (mListener == null) {
            return;
        }
        if (state.getFreeLeft() > 0) {
            state.useFree();
            setStatus();
            mListener.onFreeClick();
            return;
        }
        int cost = state.getCoinCost();
        // Checked again at click time, since the balance or spin count may have changed after the
        // label was drawn; a failed check only redraws the button.
        if (state.getCoinSpinsLeft() <= 0 || CoinBalance.INSTANCE.getBalance() < cost) {
            setStatus();
            return;
        }
        // Coins are taken before the spin is counted and the listener is told; the posted event
        // carries the balance read after the deduction.
        CoinBalance.INSTANCE.addCoins(-cost, null);
        EventBus.getDefault().post(new CoinDecreaseEvent(CoinBalance.INSTANCE.getBalance()));
        state.useCoinSpin();
        setStatus();
        mListener.onCoinClick();
    }
}
