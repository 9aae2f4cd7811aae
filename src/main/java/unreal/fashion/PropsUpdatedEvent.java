package unreal.fashion;

/**
 * Posted by StepPropsButtonLayout when the speed-up countdown ends; the same moment as
 * {@link ResetWalkSpeedEvent} (the bus delivers it to ResetWalkSpeedEvent subscribers).
 */
public class PropsUpdatedEvent extends ResetWalkSpeedEvent {
}
