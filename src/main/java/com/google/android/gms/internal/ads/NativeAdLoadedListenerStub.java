/*
 * Binder-side dispatch for a native-ad-loaded listener. Transaction code 1 carries one binder,
 * which may be null; it becomes a unified native ad object and is handed to
 * onUnifiedNativeAdLoaded. Any other code is declined.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class NativeAdLoadedListenerStub extends BinderStub implements NativeAdLoadedListenerInterface {
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // False reports the code as unhandled, and neither parcel is touched.
        if (i != 1) {
            return false;
        }
        UnifiedNativeAdInterface nativeAd;
        IBinder readStrongBinder = parcel.readStrongBinder();
        // A null binder is passed on as a null ad, not rejected.
        if (readStrongBinder == null) {
            nativeAd = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
            // A binder from this process yields its local object directly; a binder from elsewhere
            // is wrapped in a proxy under the same interface descriptor.
            nativeAd = queryLocalInterface instanceof UnifiedNativeAdInterface ? (UnifiedNativeAdInterface) queryLocalInterface : new UnifiedNativeAdProxy(readStrongBinder, "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd", 0);
        }
        ParcelCheck.checkFullyRead(parcel);
        ((NativeAdLoadedListenerBinder) this).onUnifiedNativeAdLoaded(nativeAd);
        // Written only after the callback returns normally.
        parcel2.writeNoException();
        return true;
    }

    public NativeAdLoadedListenerStub(String str) {
        super(str);
    }
}
