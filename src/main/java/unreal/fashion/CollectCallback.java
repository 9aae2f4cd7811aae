package unreal.fashion;

public interface CollectCallback extends TripleCallback {
}
