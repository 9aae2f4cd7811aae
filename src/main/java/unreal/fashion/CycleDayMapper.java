package unreal.fashion;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CycleDayMapper extends Lambda implements Function1 {
    public static final CycleDayMapper INSTANCE = new CycleDayMapper();

    public final String map(int state) {
        return String.valueOf(state);
    }

    @Override
    public Object invoke(Object o) {
        return map(((Number) o).intValue());
    }

    public CycleDayMapper() {
        super(1);
    }
}
