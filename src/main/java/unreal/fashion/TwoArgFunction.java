package unreal.fashion;

public interface TwoArgFunction<P1, P2, R> extends BiCallback<P1, P2, R> {
}
