package unreal.fashion;

/** Posted by SignDialog after today's sign-in is stored. */
public final class SignSuccessEvent {
}
