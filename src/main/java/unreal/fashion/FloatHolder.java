package unreal.fashion;

public final class FloatHolder {
    public float value;
}
