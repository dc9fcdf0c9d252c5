package com.google.android.gms.internal.ads;

import java.util.List;

/**
 * Stand-in for the ads SDK's media format builder: id, language, selection flags, accessibility
 * channel, initialization data, subsample offset; setSampleMimeType sets the MIME type.
 */
public final class FormatBuilder {
    public String id;
    public String language;
    public int selectionFlags;
    public int accessibilityChannel;
    public List<byte[]> initializationData;
    public long subsampleOffsetUs = Long.MAX_VALUE;
    String sampleMimeType;

    public FormatBuilder() {
    }

    public FormatBuilder(Format format) {
        id = format.id;
        language = format.language;
        selectionFlags = format.selectionFlags;
        accessibilityChannel = format.accessibilityChannel;
        initializationData = format.initializationData;
        subsampleOffsetUs = format.subsampleOffsetUs;
        sampleMimeType = format.sampleMimeType;
    }

    public void setSampleMimeType(String mimeType) {
        sampleMimeType = mimeType;
    }
}
