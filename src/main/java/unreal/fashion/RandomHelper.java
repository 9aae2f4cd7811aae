package unreal.fashion;

public final class RandomHelper {
    public static int nextInt(NumberRange range, kotlin.random.Random random) {
        return kotlin.ranges.RangesKt.random(range.range, random);
    }
}
