package unreal.fashion;

public class VoidResult extends Unit {
}
