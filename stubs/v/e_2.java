package v;

import java.util.ArrayList;

/**
 * Stand-in for ConstraintLayout's widget container (its pass and dependency graph are private
 * there): q0 the children, s0 the dependency graph (a: it must be rebuilt), t0 the layout pass;
 * S() lays the children out: a match-parent side takes the container's size, and the graph
 * counts as rebuilt.
 */
public class e_2 extends ConstraintWidget {
    public final ArrayList<ConstraintWidget> q0 = new ArrayList<>();
    public final Graph s0 = new Graph();
    public int t0;

    public void S() {
        for (ConstraintWidget child : q0) {
            if (child.listDimensionBehaviors[0] == 4) {
                child.setWidth(getWidth());
            }
            if (child.listDimensionBehaviors[1] == 4) {
                child.setHeight(getHeight());
            }
        }
        s0.a = false;
    }

    public static final class Graph {
        public boolean a;
    }
}
