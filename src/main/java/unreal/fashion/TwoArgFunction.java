package unreal.fashion;

@SuppressWarnings("rawtypes")
public interface TwoArgFunction extends kotlin.jvm.functions.Function2 {
}
