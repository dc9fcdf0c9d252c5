package com.google.android.gms.internal.ads;

import android.os.IBinder;

/** Stands in for the ads SDK's proxy for a remote unified native ad: the binder it calls. */
public final class UnifiedNativeAdProxy implements UnifiedNativeAdInterface {
	public final IBinder remote;

	public UnifiedNativeAdProxy(final IBinder remote, final String descriptor, final int kind) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}
}
