package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stands in for Google Mobile Ads' binder of a native-ad-loaded listener: B3 keeps the ad the binder hands
 * over, a hands a loaded native ad to the app's listener.
 */
public class wl extends ll {
	public final int a;
	public final Object b;
	public sl c;

	public wl(final int kind, final Object listener) {
		super("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
		a = kind;
		b = listener;
	}

	/** Keeps the ad handed over by the binder for the listener. */
	public void B3(final sl ad) {
		c = ad;
	}

	public void a(final NativeAd ad) {
		((NativeAd.OnNativeAdLoadedListener) b).onNativeAdLoaded(ad);
	}
}
