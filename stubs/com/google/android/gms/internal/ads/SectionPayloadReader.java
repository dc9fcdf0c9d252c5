package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's section payload reader: init sets up its track, consume consumes a section. */
public interface SectionPayloadReader {
    void init(TimestampAdjuster timestampAdjuster, ExtractorOutput output, TrackIdGenerator idGenerator);

    void consume(ParsableByteArray data);
}
