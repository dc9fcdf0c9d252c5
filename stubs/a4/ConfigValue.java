package a4;

import java.util.Set;

/** Stand-in for the transport runtime's scheduler config value: delay delta, maximum allowed delay, flags. */
public final class ConfigValue {
    /**
     * Drops its arguments; the real value keeps them.
     */
    public ConfigValue(long delta, long maxAllowedDelay, Set<?> flags) {
    }
}
