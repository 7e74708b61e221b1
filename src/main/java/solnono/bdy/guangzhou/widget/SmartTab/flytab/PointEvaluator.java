/*
 * Interpolates an indicator's left and right edges linearly for an animator and returns a new
 * point for each frame.
 */
package solnono.bdy.guangzhou.widget.SmartTab.flytab;

import android.animation.TypeEvaluator;

/**
 * Moves an indicator's edges from one point to another.
 */
public class PointEvaluator implements TypeEvaluator<IndicatorPoint> {
    @Override
    public IndicatorPoint evaluate(float fraction, IndicatorPoint startValue, IndicatorPoint endValue) {
        IndicatorPoint point = new IndicatorPoint();
        // Example: a left edge going from 0 to 100 at fraction 0.25 gives 25. Fractions outside
        // 0..1 carry the edges past their ends.
        point.left = startValue.left + fraction * (endValue.left - startValue.left);
        point.right = startValue.right + fraction * (endValue.right - startValue.right);
        return point;
    }
}
