package unreal.fashion;

public final class DefaultConstructorMarker extends ConstructorMarker {
}
