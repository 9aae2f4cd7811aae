/*
 * Immutable rectangle holding a box icon's edges. The constructor order is left, right, top,
 * bottom, unlike Android's left, top, right, bottom.
 */
package unreal.fashion;

/** The tap area of one box icon on the step strip. */
public class HitArea {
    private final float left;
    private final float right;
    private final float top;
    private final float bottom;

    public HitArea(float left, float right, float top, float bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    public float getLeft() {
        return left;
    }

    public float getRight() {
        return right;
    }

    public float getTop() {
        return top;
    }

    public float getBottom() {
        return bottom;
    }
}
