package unreal.fashion;

public interface ProgressCallback<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
