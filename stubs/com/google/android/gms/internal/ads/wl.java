package com.google.android.gms.internal.ads;

/** Stands in for the ads SDK's binder of a native-ad-loaded listener (here only B3, which receives the ad). */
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
}
