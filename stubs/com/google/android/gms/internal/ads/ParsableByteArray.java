package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's parsable byte buffer: bytesLeft() is the number of bytes left to read. */
public final class ParsableByteArray {
    private final byte[] data;

    public ParsableByteArray(byte[] data) {
        this.data = data;
    }

    public int bytesLeft() {
        // Real ParsableByteArray gives limit minus position; here always the full length.
        return data.length;
    }
}
