package c5;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the ads SDK's scheduler of delayed work: the pending work by id, in a (lock on it). */
public class b_2 {
    public final Map<String, Object> a = new HashMap<>();
}
