package unreal.fashion;

import java.util.ArrayList;

import steam.unreal.fashion.gamecenter.meta.bean.StepBoxMeta;

/**
 * The ruler of the step strip: one label (the step mark) per box, {@link #TICKS_PER_BOX} ticks between two boxes, the
 * boxes' x positions as the view first draws them, and the box at the centre line. Bringing a box to the centre or
 * snapping to the nearest one is asked of the view through {@link ScrollOffsetCallback}.
 */
public class StepScale {
    public static final int TICKS_PER_BOX = 20;

    private ScrollOffsetCallback callback;
    private final ArrayList<String> labels = new ArrayList<>();
    private final ArrayList<Integer> positions = new ArrayList<>();
    /**
     * -1 until the view first reports its centre; isReady needs a value of 0 or more.
     */
    private int centerX = -1;
    /** Content x at the centre line. */
    private int centerPos;
    private int currentIndex;

    public StepScale(ScrollOffsetCallback callback) {
        this.callback = callback;
        for (StepBoxMeta meta : StepBoxRepository.getInstance().getStepBoxes()) {
            labels.add(String.valueOf(meta.getSteps()));
        }
    }

    public int getItemCount() {
        return labels.size();
    }

    public int getTickCount() {
        // Example: 5 boxes give 4 * 20 = 80 ticks, and one box gives 0.
        return (labels.size() - 1) * TICKS_PER_BOX;
    }

    public boolean hasItemAt(int tick) {
        // Box i sits on tick i * 20: tick 40 is box 2, and tick 41 is no box.
        return tick % TICKS_PER_BOX == 0 && tick / TICKS_PER_BOX < labels.size();
    }

    public String getText(int index) {
        return labels.get(index);
    }

    public int indexOf(String text) {
        return labels.indexOf(text);
    }

    public String getCurrentText() {
        return labels.get(currentIndex);
    }

    /** The view's centre on its first draw (its content is not scrolled yet). */
    public void setCenterX(int centerX) {
        // Only the first centre becomes centerPos, because the content may have scrolled by the
        // later calls; those change only the offset.
        if (this.centerX < 0) {
            this.centerPos = centerX;
        }
        this.centerX = centerX;
    }

    public boolean isPositionRecorded() {
        // Positions are appended in box order, one per box; the scale is ready once every box has
        // reported.
        return positions.size() >= labels.size();
    }

    public void recordPosition(int x) {
        positions.add(x);
        // The position that completes the set, with the centre known, scrolls the current box to
        // the centre.
        if (isReady()) {
            moveTo(currentIndex);
        }
    }

    public void setCurrentItem(String text) {
        int index = indexOf(text);
        // Text matching no box leaves the current box unchanged.
        if (index < 0) {
            return;
        }
        currentIndex = index;
        // Before the scale is ready only the index is kept, and recordPosition scrolls to it
        // later.
        if (isReady()) {
            moveTo(index);
        }
    }

    /** What the centre position (content scroll + this offset) is measured from. */
    public int getOffset() {
        return centerX < 0 ? 0 : centerX;
    }

    /** Distance from a centre position to the nearest box, which becomes the current one. */
    public int getSnapDistance(int position) {
        if (!isReady()) {
            return 0;
        }
        int nearest = 0;
        // On a tie the lower index is kept, since only a strictly shorter distance replaces the
        // nearest.
        for (int i = 1; i < positions.size(); i++) {
            if (Math.abs(position - positions.get(i)) < Math.abs(position - positions.get(nearest))) {
                nearest = i;
            }
        }
        currentIndex = nearest;
        centerPos = positions.get(nearest);
        return position - centerPos;
    }

    /**
     * A tap in the left third moves one box back, in the right third one box on: the number of boxes the content
     * moves right (1, 0 or -1), and the current box changes with it.
     */
    public int indexOfZone(int zone) {
        if (!isReady()) {
            return 0;
        }
        int shift = zone == 1 ? 1 : (zone == 3 ? -1 : 0);
        // Clamped to both ends: a left tap at box 0 gives shift 0, and so does a right tap at the
        // last box.
        int index = Math.max(0, Math.min(labels.size() - 1, currentIndex - shift));
        shift = currentIndex - index;
        currentIndex = index;
        centerPos = positions.get(index);
        return shift;
    }

    public void release() {
        // After release no scroll is requested, and every position must be recorded again before
        // the scale is ready.
        callback = null;
        positions.clear();
    }

    private boolean isReady() {
        return centerX >= 0 && isPositionRecorded();
    }

    private void moveTo(int index) {
        // Example: centre 500 and a box at 300 ask the view to scroll by 200, and 300 becomes the
        // new centre position.
        int offset = centerPos - positions.get(index);
        centerPos = positions.get(index);
        if (offset != 0 && callback != null) {
            callback.scrollByOffset(offset);
        }
    }
}
