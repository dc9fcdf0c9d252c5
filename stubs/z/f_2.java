package z;

import v.ConstraintWidget;
import w.b_2;

/** Stand-in for ConstraintLayout's measurer: b measures a widget into the measure record. */
public interface f_2 {
    void b(ConstraintWidget widget, b_2 measure);
}
