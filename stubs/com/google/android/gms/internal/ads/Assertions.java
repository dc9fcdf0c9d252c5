package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's checks: checkArgument fails with its message when the condition is false,
 * checkStateNotNull when the value is null.
 */
public final class Assertions {
    private Assertions() {
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static Object checkStateNotNull(Object value) {
        if (value == null) {
            throw new IllegalStateException();
        }
        return value;
    }
}
