package com.google.android.gms.internal.ads;

/** Stands in for protobuf-lite's builder of ll1: it fills a new mutable message made from the default one. */
public final class kl1 {
	public final ll1 a;
	public final ll1 b;

	public kl1(final ll1 defaultInstance) {
		a = defaultInstance;
		b = (ll1) defaultInstance.x(4, null);
	}
}
