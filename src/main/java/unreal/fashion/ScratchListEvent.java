package unreal.fashion;

/** Asks the main page to show the Home tab with the scratch-card list. */
public class ScratchListEvent {
}
