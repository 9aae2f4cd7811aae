package steam.unreal.fashion.gamecenter.meta.bean;

public final class StepBoxMetaKt {
    public static final int ADD_STEPS = 1;
    public static final int BOX_BIG_DOLLAR = 2;
    public static final int BOX_COIN = 0;
    public static final int BOX_DOLLAR = 1;
    public static final int REWARD_TYPE_COIN = 1;
    public static final int REWARD_TYPE_DOLLAR = 2;
    public static final int SPEED_UP = 2;
}
