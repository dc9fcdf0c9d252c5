package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collection;

/** Stand-in for Play Billing's immutable list; m copies a collection into one (a b_2). */
public abstract class r2_2 extends AbstractList<Object> {
    public static final p2_2 D = new p2_2();

    public static r2_2 m(Collection<?> items) {
        return new b_2(items.toArray());
    }
}
