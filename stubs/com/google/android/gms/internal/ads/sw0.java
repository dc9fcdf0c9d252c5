package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's checks: n0 fails with its message when the condition is false, Q when the value is null. */
public final class sw0 {
    private sw0() {
    }

    public static void n0(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static Object Q(Object value) {
        if (value == null) {
            throw new IllegalStateException();
        }
        return value;
    }
}
