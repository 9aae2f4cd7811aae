package steam.unreal.fashion.gamecenter.meta.bean;

public final class ScratchConfKt {
    public static final int BIG_RATIO_CASH = 4;
    public static final int BIG_RATIO_COLD = 2;
    public static final float MAX_30_CASH = 30.0f;
    public static final int MAX_600000_GOLD = 6000000;
    public static final float MAX_CASH = 46.0f;
    public static final float MAX_SPIN_45_CASH = 45.0f;
    public static final float MAX_SPIN_48_CASH = 48.0f;
    public static final int MAX_SPIN_9000000_GOLD = 9000000;
    public static final float MIN_CASH = 0.001f;
    public static final int MIN_GOLD = 1;
}
