package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's connection state: D the lock, C whether the work is scheduled, E the pending work. */
public final class b9_2 {
    public final Object D = new Object();
    public boolean C;
    public Object E;
}
