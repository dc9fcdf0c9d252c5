package com.google.android.gms.internal.ads;

import java.util.Arrays;
import java.util.Base64;

/** Stand-in for the ads SDK's byte encodings: d is Base64; d() gives it without padding; g encodes bytes. */
public final class g61 {
    public static final g61 d = new g61(Base64.getEncoder());
    private final Base64.Encoder encoder;

    private g61(Base64.Encoder encoder) {
        this.encoder = encoder;
    }

    public g61 d() {
        return new g61(encoder.withoutPadding());
    }

    public String g(byte[] bytes, int length) {
        return encoder.encodeToString(Arrays.copyOf(bytes, length));
    }
}
