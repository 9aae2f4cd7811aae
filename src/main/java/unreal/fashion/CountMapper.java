package unreal.fashion;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountMapper extends Lambda implements Function1 {
    public static final CountMapper INSTANCE = new CountMapper();

    public final String map(int count) {
        return String.valueOf(count);
    }

    @Override
    public Object invoke(Object o) {
        return map(((Number) o).intValue());
    }

    public CountMapper() {
        super(1);
    }
}
