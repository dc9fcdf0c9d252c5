/*
 * A zero-argument Kotlin function that returns a new empty ArrayList on every call. Its shared
 * DEFAULT instance initialises BillingManager's lazy list.
 */
package app.ads;

import java.util.ArrayList;

public final class ArrayListFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ArrayListFactory DEFAULT;

    static {
        DEFAULT = new ArrayListFactory(0);
    }

    public ArrayListFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new ArrayList<>();
    }

}
