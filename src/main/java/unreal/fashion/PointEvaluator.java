package unreal.fashion;

import android.animation.TypeEvaluator;
import android.graphics.Point;

/** Moves a point in a straight line from the start point to the end point. */
public final class PointEvaluator implements TypeEvaluator<Point> {
    @Override
    public Point evaluate(float fraction, Point startValue, Point endValue) {
        // Straight-line interpolation, cut toward zero: from (0,0) to (100,50) at 0.25 gives
        // (25,12).
        int x = (int) (startValue.x + fraction * (endValue.x - startValue.x));
        int y = (int) (startValue.y + fraction * (endValue.y - startValue.y));
        // A new Point each call; the start and end points are not changed.
        return new Point(x, y);
    }
}
