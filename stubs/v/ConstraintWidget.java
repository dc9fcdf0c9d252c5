package v;

/**
 * Stand-in for ConstraintLayout's solver widget as the shortened build has it (its dimension
 * behaviours as ints: 1 fixed, 2 wrap content, 3 match constraint, 4 match parent; the real widget
 * keeps them as enums and its minimum sizes protected): listDimensionBehaviors the horizontal and
 * vertical behaviours, dimensionRatio the dimension ratio, resolvedMatchConstraintDefault the
 * resolved match-constraint defaults, hasBaseline whether it has a baseline, minWidth/minHeight the
 * minimum width and height, which setWidth and setHeight do not go below.
 */
public class ConstraintWidget {
    public final int[] listDimensionBehaviors = {1, 1};
    public float dimensionRatio;
    public final int[] resolvedMatchConstraintDefault = new int[2];
    public boolean hasBaseline;
    public int minWidth;
    public int minHeight;
    private int width;
    private int height;
    private int baseline;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int w) {
        width = Math.max(w, minWidth);
    }

    public void setHeight(int h) {
        height = Math.max(h, minHeight);
    }

    public void setBaselineDistance(int distance) {
        // hasBaseline is left unchanged here; ConstraintLayout sets it from distance > 0.
        baseline = distance;
    }
}
