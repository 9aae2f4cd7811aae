package unreal.fashion;

@SuppressWarnings("rawtypes")
public interface PairCallback extends kotlin.jvm.functions.Function2 {
}
