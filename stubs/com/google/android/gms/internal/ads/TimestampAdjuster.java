package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's media timestamp adjuster, all times in microseconds (-9223372036854775807
 * when unset): timestampOffsetUs the offset, lastUnadjustedTimestampUs the last unadjusted time,
 * getFirstSampleTimestampUs() the first sample time, getTimestampOffsetUs() the offset.
 */
public final class TimestampAdjuster {
    public static final long UNSET = -9223372036854775807L;
    private final long firstSampleTimeUs;
    public long timestampOffsetUs = UNSET;
    public long lastUnadjustedTimestampUs = UNSET;

    public TimestampAdjuster(long firstSampleTimeUs) {
        this.firstSampleTimeUs = firstSampleTimeUs;
    }

    public long getFirstSampleTimestampUs() {
        return firstSampleTimeUs;
    }

    public long getTimestampOffsetUs() {
        return timestampOffsetUs;
    }
}
