package com.google.android.gms.internal.play_billing;

/** Stand-in for Play Billing's array-backed immutable list; G is the empty one. */
public final class b_2 extends r2_2 {
    public static final r2_2 G = new b_2(new Object[0]);
    private final Object[] items;

    b_2(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
