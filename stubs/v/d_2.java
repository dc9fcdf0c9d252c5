package v;

/**
 * Stand-in for ConstraintLayout's solver widget as the shortened build has it (its dimension
 * behaviours as ints: 1 fixed, 2 wrap content, 3 match constraint, 4 match parent; the real widget
 * keeps them as enums and its minimum sizes protected): p0 the horizontal and vertical behaviours,
 * W the dimension ratio, t_3 the resolved match-constraint defaults, E whether it has a baseline,
 * b0/c0 the minimum width and height, which P and M (set width, height) do not go below.
 */
public class d_2 {
    public final int[] p0 = {1, 1};
    public float W;
    public final int[] t_3 = new int[2];
    public boolean E;
    public int b0;
    public int c0;
    private int width;
    private int height;
    private int baseline;

    public int r() {
        return width;
    }

    public int l() {
        return height;
    }

    public void P(int w) {
        width = Math.max(w, b0);
    }

    public void M(int h) {
        height = Math.max(h, c0);
    }

    public void J(int distance) {
        baseline = distance;
    }
}
