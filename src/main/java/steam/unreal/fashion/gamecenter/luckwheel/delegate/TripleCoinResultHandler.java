package steam.unreal.fashion.gamecenter.luckwheel.delegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

import unreal.fashion.CoinUpdateEvent;
import unreal.fashion.Logger;
import unreal.fashion.StringDecoder;

public final class TripleCoinResultHandler extends Lambda implements Function2 {

    public final void onCoinResult(int addedCoins, int newBalance) {
        Logger.d(StringDecoder.decrypt(""), StringDecoder.decrypt("") + addedCoins + StringDecoder.decrypt("") + newBalance);
        EventBus.getDefault().post(new CoinUpdateEvent(addedCoins, newBalance, this.prize, StringDecoder.decrypt("")));
    }

    @Override
    public Object invoke(Object first, Object second) {
        this.onCoinResult(((Number) first).intValue(), ((Number) second).intValue());
        return Unit.INSTANCE;
    }

    /**
     * coin数
     */
    public final int prize;

    public TripleCoinResultHandler(int prize) {
        super(2);
        this.prize = prize;
    }
}
