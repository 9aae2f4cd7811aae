package unreal.fashion;

/** Whether the step strip's halo animations should play. */
public class AnimStateEvent {
    private final boolean playing;

    /**
     * Immutable: post a new event to change the state.
     */
    public AnimStateEvent(boolean playing) {
        this.playing = playing;
    }

    public boolean isPlaying() {
        return playing;
    }
}
