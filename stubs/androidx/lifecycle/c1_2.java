package androidx.lifecycle;

import java.util.HashMap;

/** Stand-in for a later lifecycle release's view-model store: the models by key, in a. */
public class c1_2 {
    public final HashMap<String, y0_2> a = new HashMap<>();
}
