package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads' native ad options; the stand-in ad has no media or choices to
 * configure, so the values are not kept.
 */
public final class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation,
              boolean requestMultipleImages, int adChoicesPlacement, Object videoOptions,
              boolean customMuteThisAd, int mediaAspectRatio, int swipeGestureDirection,
              boolean tapsAllowed, int extra) {
    }
}
