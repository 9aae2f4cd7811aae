package unreal.fashion;

/** Marker parameter of synthetic constructors; always null. */
public class ConstructorMarker {
}
