package com.google.android.gms.internal.ads;

/** Stands in for protobuf's immutable byte string (only the empty one, D). */
public abstract class wh1 {
	public static final wh1 D = new uh1(new byte[0]);
}
