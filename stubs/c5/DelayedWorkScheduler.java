package c5;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the ads SDK's scheduler of delayed work: the pending work by id (lock on it). */
public class DelayedWorkScheduler {
    public final Map<String, Object> pendingWork = new HashMap<>();
}
