package unreal.fashion;

/** Another name of {@link Intrinsics}. */
public class RuntimeChecks extends Intrinsics {
}
