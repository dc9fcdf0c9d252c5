package a4;

import java.util.Set;

/** Stand-in for the transport runtime's scheduler config value: delay delta, maximum allowed delay, flags. */
public final class c_2 {
    public c_2(long delta, long maxAllowedDelay, Set<?> flags) {
    }
}
