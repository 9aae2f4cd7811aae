package unreal.fashion;

/** The speed-up prop ended: the walking scene goes back to its normal speed. */
public class ResetWalkSpeedEvent {
}
