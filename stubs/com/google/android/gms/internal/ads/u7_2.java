package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's section payload reader: a sets up its track, e consumes a section. */
public interface u7_2 {
    void a(vm0 timestampAdjuster, v0_2 output, a8_2 idGenerator);

    void e(mj0 data);
}
