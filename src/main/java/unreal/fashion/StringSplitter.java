package unreal.fashion;

public class StringSplitter extends StringsKt {
}
