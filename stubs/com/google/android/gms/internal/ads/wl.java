package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for Google Mobile Ads' wrapper that hands a loaded native ad to the app's listener.
 */
public final class wl {
    private final NativeAd.OnNativeAdLoadedListener listener;

    public wl(int kind, NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void a(NativeAd ad) {
        listener.onNativeAdLoaded(ad);
    }
}
