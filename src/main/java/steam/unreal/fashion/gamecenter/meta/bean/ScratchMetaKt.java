package steam.unreal.fashion.gamecenter.meta.bean;

public final class ScratchMetaKt {
    public static final int REWARD_TYPE_CASH = 2;
    public static final int REWARD_TYPE_GOLD = 1;
}
