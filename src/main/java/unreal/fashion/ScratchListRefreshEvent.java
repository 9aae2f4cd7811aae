package unreal.fashion;

/**
 * "Go" on a scratch task when today's cards are used up: the same request as ScratchListEvent (show the Home tab with
 * the scratch list and its countdown), so MainDelegate's ScratchListEvent subscriber gets it.
 */
public final class ScratchListRefreshEvent extends ScratchListEvent {
}
