package unreal.fashion;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {
    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        return kotlin.collections.CollectionsKt.arrayListOf(items);
    }

    public static <T> List<T> asList(T[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }

    public static void throwCountOverflow() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }
}
