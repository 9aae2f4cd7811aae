package unreal.fashion;

public interface TwoArgFunction extends BiCallback<Object, Object, Object> {
}
