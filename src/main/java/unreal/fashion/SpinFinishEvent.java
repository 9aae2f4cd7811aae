package unreal.fashion;

import steam.unreal.fashion.gamecenter.meta.bean.SpinMeta;

/** Posted when the wheel has stopped on a slot and the slot's highlight has run: the slot's prize is to be granted. */
public final class SpinFinishEvent {
    private final SpinMeta meta;

    public SpinFinishEvent(SpinMeta meta) {
        // meta is the slot the wheel stopped on; it is not checked for null.
        this.meta = meta;
    }

    public SpinMeta getMeta() {
        return meta;
    }
}
