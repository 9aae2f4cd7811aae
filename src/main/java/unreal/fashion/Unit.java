package unreal.fashion;

/** Holder of kotlin.Unit for the decompiled code (kotlin.Unit itself is final). */
public class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
