package unreal.fashion;

import kotlin.ranges.IntRange;

/** An inclusive int range (kotlin.ranges.IntRange). */
public final class NumberRange {
    final IntRange range;

    public NumberRange(int first, int last) {
        range = new IntRange(first, last);
    }
}
