package com.google.android.gms.internal.ads;

import java.util.Arrays;
import java.util.Base64;

/**
 * Stand-in for the ads SDK's byte encodings: BASE64 is Base64; omitPadding() gives it without padding;
 * encode encodes bytes.
 */
public final class BaseEncoding {
    public static final BaseEncoding BASE64 = new BaseEncoding(Base64.getEncoder());
    private final Base64.Encoder encoder;

    private BaseEncoding(Base64.Encoder encoder) {
        this.encoder = encoder;
    }

    public BaseEncoding omitPadding() {
        return new BaseEncoding(encoder.withoutPadding());
    }

    public String encode(byte[] bytes, int length) {
        return encoder.encodeToString(Arrays.copyOf(bytes, length));
    }
}
