package unreal.fashion;

/** Another name of {@link Intrinsics}. */
public class Checks extends Intrinsics {
}
