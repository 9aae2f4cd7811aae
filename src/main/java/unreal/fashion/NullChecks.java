package unreal.fashion;

/** Another name of {@link Intrinsics}. */
public class NullChecks extends Intrinsics {
}
