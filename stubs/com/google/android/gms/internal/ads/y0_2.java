package com.google.android.gms.internal.ads;

import java.util.List;

/**
 * Stand-in for the ads SDK's media format, built from a z_2: id (a), language (d), selection flags
 * (e), accessibility channel (F), sample MIME type (m), initialization data (p), subsample offset (r).
 */
public final class y0_2 {
    public final String a;
    public final String d;
    public final int e;
    public final int F;
    public final String m;
    public final List<byte[]> p;
    public final long r;

    public y0_2(z_2 builder) {
        a = builder.a;
        d = builder.d;
        e = builder.e;
        F = builder.E;
        m = builder.sampleMimeType;
        p = builder.o;
        r = builder.q;
    }
}
