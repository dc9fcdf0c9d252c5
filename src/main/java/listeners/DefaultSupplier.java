/*
 * A shared Kotlin no-argument function that does nothing and returns Unit, for places where a
 * Function0 callback is required.
 */
package listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultSupplier extends Lambda implements Function0 {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public DefaultSupplier(int i) {
        super(i);
    }
}
