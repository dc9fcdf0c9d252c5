package com.google.android.gms.internal.ads;

/** Stands in for protobuf-lite's raw message info: the default message, its info string and field objects. */
public final class wj1 {
	public final oi1 a;
	public final String b;
	public final Object[] c;

	public wj1(final oi1 defaultInstance, final String info, final Object[] objects) {
		a = defaultInstance;
		b = info;
		c = objects;
	}
}
