package unreal.fashion;

import steam.unreal.fashion.gamecenter.meta.bean.StepBoxMeta;

/** One step box of the strip and its state today ({@link BoxState}). */
public class StepItem {
    final StepBoxMeta meta;
    final String label;
    int value = BoxState.LOCKED;

    StepItem(StepBoxMeta meta) {
        this.meta = meta;
        // The step mark as text is the key StepBoxData is asked about opened boxes by.
        this.label = String.valueOf(meta.getSteps());
    }

    public int getValue() {
        return value;
    }
}
