package com.google.android.gms.internal.ads;

/** Stands in for the ads SDK's overlay event: its code and request id. */
public final class a21 {
	public final int a;
	public final String b;

	public a21(final int code, final String requestId) {
		this.a = code;
		this.b = requestId;
	}
}
