package z;

import v.ConstraintWidget;
import w.Measure;

/** Stand-in for ConstraintLayout's measurer: b measures a widget into the measure record. */
public interface f_2 {
    void b(ConstraintWidget widget, Measure measure);
}
