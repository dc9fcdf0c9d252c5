package com.google.android.gms.internal.ads;

import java.util.List;

/**
 * Stand-in for the ads SDK's media format builder: id (a), language (d), selection flags (e),
 * accessibility channel (E), initialization data (o), subsample offset (q); f sets the MIME type.
 */
public final class z_2 {
    public String a;
    public String d;
    public int e;
    public int E;
    public List<byte[]> o;
    public long q = Long.MAX_VALUE;
    String sampleMimeType;

    public z_2() {
    }

    public z_2(y0_2 format) {
        a = format.a;
        d = format.d;
        e = format.e;
        E = format.F;
        o = format.p;
        q = format.r;
        sampleMimeType = format.m;
    }

    public void f(String mimeType) {
        sampleMimeType = mimeType;
    }
}
