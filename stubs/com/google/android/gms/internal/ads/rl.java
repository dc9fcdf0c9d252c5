package com.google.android.gms.internal.ads;

import android.os.IBinder;

/** Stands in for the ads SDK's proxy for a remote unified native ad: the binder it calls. */
public final class rl implements sl {
	public final IBinder a;

	public rl(final IBinder remote, final String descriptor, final int kind) {
		a = remote;
	}

	@Override
	public IBinder asBinder() {
		return a;
	}
}
