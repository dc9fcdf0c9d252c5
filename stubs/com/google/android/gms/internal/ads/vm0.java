package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's media timestamp adjuster, all times in microseconds (-9223372036854775807
 * when unset): b the offset, c the last unadjusted time, d() the first sample time, e() the offset.
 */
public final class vm0 {
    public static final long UNSET = -9223372036854775807L;
    private final long firstSampleTimeUs;
    public long b = UNSET;
    public long c = UNSET;

    public vm0(long firstSampleTimeUs) {
        this.firstSampleTimeUs = firstSampleTimeUs;
    }

    public long d() {
        return firstSampleTimeUs;
    }

    public long e() {
        return b;
    }
}
