/*
 * Wraps a Function0, and each invoke calls it exactly once and returns Unit. The stored type
 * selects an outer and an inner switch branch. Every branch, checked for 0, 1 and any other value,
 * makes the same single call, so the type does not change the behaviour.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SwitchCallback extends Lambda implements Function0 {
    public final int type;
    public final Function0 callback;

    /**
     * Arity 0 matches Function0. The callback is stored without a null check, so a null callback
     * fails only when invoke runs.
     */
    public SwitchCallback(Function0 callback, int type) {
        super(0);
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function0 runnable = callback;
        // AdLayoutListener passes type 0, which takes the first outer branch and then the first
        // inner branch, giving one call to the callback.
        switch (type) {
            case 0:
                switch (type) {
                    case 0:
                        runnable.invoke();
                        break;
                    case 1:
                        runnable.invoke();
                        break;
                    default:
                        runnable.invoke();
                        break;
                }
                return unit;
            case 1:
                switch (type) {
                    case 0:
                        runnable.invoke();
                        break;
                    case 1:
                        runnable.invoke();
                        break;
                    default:
                        runnable.invoke();
                        break;
                }
                return unit;
            default:
                switch (type) {
                    case 0:
                        runnable.invoke();
                        break;
                    case 1:
                        runnable.invoke();
                        break;
                    default:
                        runnable.invoke();
                        break;
                }
                return unit;
        }
    }
}
