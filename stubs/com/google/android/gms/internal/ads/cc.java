package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's merged callbacks: the kind and the object it acts for. */
public final class cc {
    public final int kind;
    public final Object owner;

    public cc(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
