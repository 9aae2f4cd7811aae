package unreal.fashion;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a sign-in cycle entry to its state as text, "0" or "1".
 */
public final class EntryStateMapper extends Lambda<String> implements Function1<CycleEntry, String> {
    public static final EntryStateMapper INSTANCE = new EntryStateMapper();

    @Override
    public final String invoke(CycleEntry it) {
        // Throws on a null entry before its state is read.
        Intrinsics.checkNotNull(it, StringDecoder.decrypt("M0c="));
        return String.valueOf(it.getState());
    }

    public EntryStateMapper() {
        // Arity 1, matching Function1.
        super(1);
    }
}
