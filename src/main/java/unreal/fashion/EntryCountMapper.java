package unreal.fashion;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EntryCountMapper extends Lambda<String> implements Function1<CycleEntry, String> {
    public static final EntryCountMapper INSTANCE = new EntryCountMapper();

    @Override
    public final String invoke(CycleEntry it) {
        Intrinsics.checkNotNull(it, StringDecoder.decrypt("M0c="));
        return String.valueOf(it.getState());
    }

    public EntryCountMapper() {
        super(1);
    }
}
