package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Kotlin runtime's string-join and pass-through helpers, which the shortened build
 * filed under this name: k and v join their arguments as strings, r accepts any value, null included.
 */
public final class jq1 {
    private jq1() {}

    public static String k(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String v(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static void r(Object value) {
    }
}
