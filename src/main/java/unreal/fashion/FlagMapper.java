package unreal.fashion;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FlagMapper extends Lambda implements Function1 {
    public static final FlagMapper INSTANCE = new FlagMapper();

    public final String map(int flag) {
        return String.valueOf(flag);
    }

    @Override
    public Object invoke(Object o) {
        return map(((Number) o).intValue());
    }

    public FlagMapper() {
        super(1);
    }
}
