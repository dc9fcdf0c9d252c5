package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's parsable byte buffer: o() is the number of bytes left to read. */
public final class mj0 {
    private final byte[] data;

    public mj0(byte[] data) {
        this.data = data;
    }

    public int o() {
        return data.length;
    }
}
