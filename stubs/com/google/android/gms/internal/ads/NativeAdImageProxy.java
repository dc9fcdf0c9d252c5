package com.google.android.gms.internal.ads;

import android.os.IBinder;

/** Stand-in for the ads SDK's proxy to a remote native-ad image: it talks through the binder. */
public final class NativeAdImageProxy implements INativeAdImage {
    private final IBinder binder;

    public NativeAdImageProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
