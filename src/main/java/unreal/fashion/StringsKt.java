package unreal.fashion;

import java.util.List;

/** kotlin.text.StringsKt in the call shapes of the decompiled code. */
public class StringsKt {
    public static List<String> split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return kotlin.text.StringsKt.split(text, delimiters, ignoreCase, limit);
    }

    public static List<String> split$default(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return split(text, delimiters, ignoreCase, limit, mask, marker);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
