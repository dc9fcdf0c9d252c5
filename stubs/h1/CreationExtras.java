package h1;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for a later lifecycle release's view-model creation extras: values by key, in map. */
public class CreationExtras {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
