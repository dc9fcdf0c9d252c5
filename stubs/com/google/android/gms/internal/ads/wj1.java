package com.google.android.gms.internal.ads;

/** Stands in for protobuf-lite's raw message info, made from the default message, its info string and field objects. */
public final class wj1 {
	public wj1(final oi1 defaultInstance, final String info, final Object[] objects) {
	}
}
