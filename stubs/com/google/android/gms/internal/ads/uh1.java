package com.google.android.gms.internal.ads;

/** Stands in for protobuf's byte string over a byte array (its bytes are not read here). */
public final class uh1 extends wh1 {
	public uh1(final byte[] bytes) {
	}
}
