/*
 * Reads the record task's state from the wheel_tasks preferences, with 1 (in progress) when unset.
 * It returns it as a one-element immutable list.
 */
package unreal.fashion;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import steam.unreal.fashion.App;

/** State of the lucky-wheel record task (1 in progress, 2 claimable, 3 claimed). */
public final class WheelRecordStore {
    public static final WheelRecordStore INSTANCE = new WheelRecordStore();

    public final List<Integer> getWheelStatusList() {
        return Collections.singletonList(
                App.instance.getSharedPreferences("wheel_tasks", Context.MODE_PRIVATE).getInt("record_state", 1));
    }
}
