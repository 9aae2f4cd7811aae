package unreal.fashion;

public interface VoidCallback<R> extends kotlin.jvm.functions.Function0<R> {
}
