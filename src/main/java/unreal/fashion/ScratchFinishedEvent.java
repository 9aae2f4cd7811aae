package unreal.fashion;

/** Posted when the last card of a batch has been scratched. */
public final class ScratchFinishedEvent {
}
