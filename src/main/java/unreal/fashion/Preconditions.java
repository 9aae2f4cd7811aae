package unreal.fashion;

/** Another name of {@link Intrinsics}. */
public class Preconditions extends Intrinsics {
}
