package solnono.bdy.guangzhou.widget.SmartTab.flytab;

/**
 * Left and right edges of a tab indicator.
 */
public class IndicatorPoint {
    /**
     * Interpolated as a pair by PointEvaluator.
     */
    public float left;
    public float right;
}
