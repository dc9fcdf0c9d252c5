package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Stands in for the ads SDK's binder stub base: a local binder under its interface name that hands each call to dispatchTransaction. */
public abstract class BinderStub extends Binder implements IInterface {
	public BinderStub(final String descriptor) {
		attachInterface(this, descriptor);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	protected boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
		return dispatchTransaction(code, data, reply) || super.onTransact(code, data, reply, flags);
	}

	public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException;
}
