package z;

import v.ConstraintWidget;
import w.Measure;

/** Stand-in for ConstraintLayout's measurer: measure measures a widget into the measure record. */
public interface Measurer {
    void measure(ConstraintWidget widget, Measure measure);
}
