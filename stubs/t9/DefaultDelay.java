package t9;

import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.Delay;

/**
 * Stand-in for kotlinx.coroutines' default delay scheduler, used when a coroutine's context has no
 * scheduler of its own; the real value is internal to kotlinx.coroutines, so it is read here.
 */
public final class DefaultDelay {
    public static final Delay DELAY = DefaultExecutorKt.getDefaultDelay();

    private DefaultDelay() {
    }
}
