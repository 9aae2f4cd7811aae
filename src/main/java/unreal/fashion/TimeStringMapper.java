package unreal.fashion;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimeStringMapper extends Lambda implements Function1 {
    public static final TimeStringMapper INSTANCE = new TimeStringMapper();

    public final String map(long time) {
        return String.valueOf(time);
    }

    @Override
    public Object invoke(Object o) {
        return map(((Number) o).longValue());
    }

    public TimeStringMapper() {
        super(1);
    }
}
