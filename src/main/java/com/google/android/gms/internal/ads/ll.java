package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class ll extends rd implements ml {
    @Override
    public final boolean J3(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        sl nativeAd;
        IBinder readStrongBinder = parcel.readStrongBinder();
        if (readStrongBinder == null) {
            nativeAd = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
            nativeAd = queryLocalInterface instanceof sl ? (sl) queryLocalInterface : new rl(readStrongBinder, "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd", 0);
        }
        sd.b(parcel);
        ((wl) this).B3(nativeAd);
        parcel2.writeNoException();
        return true;
    }

    public ll(String str) {
        super(str);
    }
}
