package unreal.fashion;

public interface PairCallback extends BiCallback<Object, Object, Object> {
}
