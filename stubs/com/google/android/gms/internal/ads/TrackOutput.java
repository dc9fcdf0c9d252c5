package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's media track output: format takes the track's format, sampleData the next
 * length bytes of sample data, sampleMetadata the sample's time, flags, size and offset.
 */
public interface TrackOutput {
    void format(Format format);

    void sampleData(int length, ParsableByteArray data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
