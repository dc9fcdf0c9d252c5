package z;

import v.d_2;
import w.b_2;

/** Stand-in for ConstraintLayout's measurer: b measures a widget into the measure record. */
public interface f_2 {
    void b(d_2 widget, b_2 measure);
}
