package com.google.android.gms.internal.ads;

/** Stands in for protobuf's byte string over a byte array. */
public final class uh1 extends wh1 {
	public final byte[] a;

	public uh1(final byte[] bytes) {
		a = bytes.clone();
	}
}
