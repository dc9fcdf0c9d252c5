package v;

import java.util.ArrayList;

/**
 * Stand-in for ConstraintLayout's widget container (its pass and dependency graph are private
 * there): children the children, dependencyGraph the dependency graph (needBuildGraph: it must be
 * rebuilt), pass the layout pass; layout() lays the children out: a match-parent side takes the
 * container's size, and the graph counts as rebuilt.
 */
public class ConstraintWidgetContainer extends ConstraintWidget {
    public final ArrayList<ConstraintWidget> children = new ArrayList<>();
    public final DependencyGraph dependencyGraph = new DependencyGraph();
    public int pass;

    public void layout() {
        for (ConstraintWidget child : children) {
            if (child.listDimensionBehaviors[0] == 4) {
                child.setWidth(getWidth());
            }
            if (child.listDimensionBehaviors[1] == 4) {
                child.setHeight(getHeight());
            }
        }
        dependencyGraph.needBuildGraph = false;
    }

    public static final class DependencyGraph {
        public boolean needBuildGraph;
    }
}
