package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's native-ad image wrapper around its remote image. */
public final class NativeAdImage {
    public NativeAdImage(INativeAdImage image) {
    }
}
