package unreal.fashion;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateStringMapper extends Lambda implements Function1 {
    public static final DateStringMapper INSTANCE = new DateStringMapper();

    public final String map(long displayTime) {
        String text = DateFormatter.toDisplayString(displayTime);
        Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decrypt(""));
        return text;
    }

    @Override
    public Object invoke(Object o) {
        return map(((Number) o).longValue());
    }

    public DateStringMapper() {
        super(1);
    }
}
