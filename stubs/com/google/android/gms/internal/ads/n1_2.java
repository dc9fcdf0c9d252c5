package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's media track output: e takes the track's format, f the next length bytes
 * of sample data, c the sample's time, flags, size and offset.
 */
public interface n1_2 {
    void e(y0_2 format);

    void f(int length, mj0 data);

    void c(long timeUs, int flags, int size, int offset, Object cryptoData);
}
