package unreal.fashion;

import android.content.Context;

import java.util.ArrayList;

import steam.unreal.fashion.gamecenter.meta.bean.StepBoxMeta;
import steam.unreal.fashion.gamecenter.meta.bean.StepBoxMetaKt;
import stepmaster.funny.lifestyle.R;

/**
 * The boxes of the step strip with their state: a box is openable once today's steps reach its mark and opened once
 * {@link StepBoxData} has it among today's opened boxes.
 */
public class StepData {
    /**
     * Box count; init replaces it with the repository's box count every time it runs.
     */
    public static int stepCount = 25;

    private final ArrayList<StepItem> items = new ArrayList<>();
    private int steps;

    /**
     * Rebuilds the boxes in the repository's order. Their states come from the steps already held,
     * which init leaves unchanged.
     */
    public void init(Context context) {
        items.clear();
        for (StepBoxMeta meta : StepBoxRepository.getInstance().getStepBoxes()) {
            items.add(new StepItem(meta));
        }
        stepCount = items.size();
        update(0);
    }

    public ArrayList<StepItem> getItems() {
        return items;
    }

    /**
     * Opened boxes share one icon whatever their type; any type other than the two dollar ones
     * shows the coin icon.
     */
    public int getIconRes(StepItem item) {
        if (item.getValue() == BoxState.OPENED) {
            return R.drawable.step_box_opened;
        }
        switch (item.meta.getBoxType()) {
            case StepBoxMetaKt.BOX_DOLLAR:
                return R.drawable.step_box_dollar;
            case StepBoxMetaKt.BOX_BIG_DOLLAR:
                return R.drawable.step_box_big_dollar;
            default:
                return R.drawable.step_box_coin;
        }
    }

    public void setSteps(int steps) {
        this.steps = steps;
        update(0);
    }

    /** Works out every box's state again; true when one changed. */
    public boolean update(int position) {
        boolean changed = false;
        for (StepItem item : items) {
            int value;
            // Opened is checked before the step mark, so a box opened today stays opened even when
            // fewer steps are set later.
            if (StepBoxData.INSTANCE.isBoxOpened(item.label)) {
                value = BoxState.OPENED;
            } else if (steps >= item.meta.getSteps()) {
                value = BoxState.OPENABLE;
            } else {
                value = BoxState.LOCKED;
            }
            if (value != item.value) {
                item.value = value;
                changed = true;
            }
        }
        return changed;
    }
}
