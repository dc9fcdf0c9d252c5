package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's media track-id generator: a() moves to the next id (d, and e as text
 * with the generator's prefix); b() fails while no id has been made.
 */
public final class a8_2 {
    private final String prefix;
    public int d = Integer.MIN_VALUE;
    public String e;

    public a8_2(String prefix) {
        this.prefix = prefix;
    }

    public void a() {
        d = d == Integer.MIN_VALUE ? 0 : d + 1;
        e = prefix + d;
    }

    public void b() {
        if (d == Integer.MIN_VALUE) {
            throw new IllegalStateException("a() must be called before the ids are read");
        }
    }
}
