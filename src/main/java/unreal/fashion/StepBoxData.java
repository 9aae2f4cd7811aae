package unreal.fashion;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import steam.unreal.fashion.App;

/**
 * Today's step boxes and speed-up state of the Home tab, kept in SharedPreferences: the boxes opened today (by label)
 * and the last one opened, the walking speed, the prop button, the props (kept by {@link StepPropStore}) and the extra
 * steps boxes gave.
 */
public class StepBoxData {
    public static final StepBoxData INSTANCE = new StepBoxData();

    private static final String KEY_BOX_INDEX = "box_index";
    private static final String KEY_OPENED = "opened_boxes";
    private static final String KEY_WALK_SPEED = "walk_speed";
    private static final String KEY_BONUS_STEPS = "bonus_steps";
    private static final String KEY_PROP_BUTTON_HIDDEN = "prop_button_hidden";
    private static final String KEY_SCROLL_STAGE = "scroll_stage";
    private static final String KEY_FIRST_OPEN = "first_open";

    StepBoxData() {
    }

    private SharedPreferences prefs() {
        return App.instance.getSharedPreferences("step_box", Context.MODE_PRIVATE);
    }

    /** Position of the box opened last today (0 when none). */
    public int getBoxIndex() {
        // Overwritten by each markBoxOpened, so only the last position is kept.
        return prefs().getInt(KEY_BOX_INDEX, 0);
    }

    public void markBoxOpened(int position) {
        prefs().edit().putInt(KEY_BOX_INDEX, position).apply();
    }

    public void recordOpenedBox(String label) {
        // Copied before adding, because the set returned by getStringSet must not be modified.
        Set<String> opened = new HashSet<>(prefs().getStringSet(KEY_OPENED, new HashSet<String>()));
        opened.add(label);
        prefs().edit().putStringSet(KEY_OPENED, opened).apply();
    }

    public boolean isBoxOpened(String label) {
        return prefs().getStringSet(KEY_OPENED, new HashSet<String>()).contains(label);
    }

    /** 1 normal, 2 while the speed-up countdown runs; back to 1 once it has ended. */
    public int getWalkSpeed() {
        int speed = prefs().getInt(KEY_WALK_SPEED, 1);
        // Reading has a side effect: once StepPropStore's end time has passed, the speed is stored
        // back as 1.
        if (speed != 1 && StepPropStore.INSTANCE.getEndTime() <= Clock.now()) {
            setWalkSpeed(1);
            return 1;
        }
        return speed;
    }

    public void setWalkSpeed(int speed) {
        prefs().edit().putInt(KEY_WALK_SPEED, speed).apply();
    }

    public boolean isPropButtonHidden() {
        return prefs().getBoolean(KEY_PROP_BUTTON_HIDDEN, false);
    }

    public void setPropButtonHidden(boolean hidden) {
        prefs().edit().putBoolean(KEY_PROP_BUTTON_HIDDEN, hidden).apply();
    }

    public int getPropCount() {
        return StepPropStore.INSTANCE.getCount();
    }

    public void setPropCount(int count) {
        StepPropStore.INSTANCE.setCount(count);
    }

    public int getBonusSteps() {
        return prefs().getInt(KEY_BONUS_STEPS, 0);
    }

    public void addExtraSteps(int steps) {
        // Adds to the stored total; onNewDay clears it.
        prefs().edit().putInt(KEY_BONUS_STEPS, getBonusSteps() + steps).apply();
    }

    public int getScrollStage() {
        return prefs().getInt(KEY_SCROLL_STAGE, 0);
    }

    public boolean isFirstOpen() {
        // true until setFirstOpen(false) is written; onNewDay leaves it unchanged.
        return prefs().getBoolean(KEY_FIRST_OPEN, true);
    }

    public void setFirstOpen(boolean firstOpen) {
        prefs().edit().putBoolean(KEY_FIRST_OPEN, firstOpen).apply();
    }

    /** A new day: no box opened, normal walk, no extra steps, props and countdown reset. */
    public void onNewDay() {
        // The prop button flag, scroll stage and first-open flag are kept across days.
        prefs().edit().remove(KEY_BOX_INDEX).remove(KEY_OPENED).remove(KEY_WALK_SPEED).remove(KEY_BONUS_STEPS).apply();
        // Props and the speed-up end time are reset through StepPropStore, not through this file.
        StepPropStore.INSTANCE.reset();
    }
}
