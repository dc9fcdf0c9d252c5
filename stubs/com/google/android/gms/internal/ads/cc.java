package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's merged callbacks (kind and owner are not read here). */
public final class cc {
    public cc(int kind, Object owner) {
    }
}
