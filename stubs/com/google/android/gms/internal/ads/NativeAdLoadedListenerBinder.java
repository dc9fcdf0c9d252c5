package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stands in for Google Mobile Ads' binder of a native-ad-loaded listener: onUnifiedNativeAdLoaded keeps the
 * ad the binder hands over, deliverNativeAd hands a loaded native ad to the app's listener.
 */
public class NativeAdLoadedListenerBinder extends NativeAdLoadedListenerStub {
	public final int kind;
	public final Object listener;
	public UnifiedNativeAdInterface loadedAd;

	public NativeAdLoadedListenerBinder(final int kind, final Object listener) {
		super("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
		this.kind = kind;
		this.listener = listener;
	}

	/** Keeps the ad handed over by the binder for the listener. */
	public void onUnifiedNativeAdLoaded(final UnifiedNativeAdInterface ad) {
		loadedAd = ad;
	}

	public void deliverNativeAd(final NativeAd ad) {
		((NativeAd.OnNativeAdLoadedListener) listener).onNativeAdLoaded(ad);
	}
}
