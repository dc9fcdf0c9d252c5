package com.google.android.gms.internal.ads;

import java.util.List;

/**
 * Stand-in for the ads SDK's media format, built from a FormatBuilder: id, language, selection flags,
 * accessibility channel, sample MIME type, initialization data, subsample offset.
 */
public final class Format {
    public final String id;
    public final String language;
    public final int selectionFlags;
    public final int accessibilityChannel;
    public final String sampleMimeType;
    public final List<byte[]> initializationData;
    public final long subsampleOffsetUs;

    public Format(FormatBuilder builder) {
        id = builder.id;
        language = builder.language;
        selectionFlags = builder.selectionFlags;
        accessibilityChannel = builder.accessibilityChannel;
        sampleMimeType = builder.sampleMimeType;
        initializationData = builder.initializationData;
        subsampleOffsetUs = builder.subsampleOffsetUs;
    }
}
