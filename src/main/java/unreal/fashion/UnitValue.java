package unreal.fashion;

public class UnitValue extends Unit {
}
