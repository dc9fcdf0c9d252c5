package v;

import java.util.ArrayList;

/**
 * Stand-in for ConstraintLayout's widget container (its pass and dependency graph are private
 * there): q0 the children, s0 the dependency graph (a: it must be rebuilt), t0 the layout pass;
 * S() lays the children out: a match-parent side takes the container's size, and the graph
 * counts as rebuilt.
 */
public class e_2 extends d_2 {
    public final ArrayList<d_2> q0 = new ArrayList<>();
    public final Graph s0 = new Graph();
    public int t0;

    public void S() {
        for (d_2 child : q0) {
            if (child.p0[0] == 4) {
                child.P(r());
            }
            if (child.p0[1] == 4) {
                child.M(l());
            }
        }
        s0.a = false;
    }

    public static final class Graph {
        public boolean a;
    }
}
