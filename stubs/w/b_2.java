package w;

/**
 * Stand-in for ConstraintLayout's measure record with int-coded behaviours: a/b the horizontal and
 * vertical behaviours, c/d the current width and height, e/f the measured width and height,
 * g the measured baseline, h whether there is one, i whether the solver must run again,
 * j the measure strategy.
 */
public final class b_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public boolean h;
    public boolean i;
    public int j;
}
