package unreal.fashion;

@SuppressWarnings("rawtypes")
public interface TripleCallback extends kotlin.jvm.functions.Function3 {
}
