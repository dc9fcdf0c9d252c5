package w;

/**
 * Stand-in for ConstraintLayout's measure record with int-coded behaviours: horizontalBehavior/
 * verticalBehavior the horizontal and vertical behaviours, horizontalDimension/verticalDimension the
 * current width and height, measuredWidth/measuredHeight the measured width and height,
 * measuredBaseline the measured baseline, measuredHasBaseline whether there is one,
 * measuredNeedsSolverPass whether the solver must run again, measureStrategy the measure strategy.
 */
public final class Measure {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    public boolean measuredNeedsSolverPass;
    public int measureStrategy;
}
