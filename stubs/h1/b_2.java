package h1;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for a later lifecycle release's view-model creation extras: values by key, in a. */
public class b_2 {
    public final Map<Object, Object> a = new LinkedHashMap<>();
}
