package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

/** Stand-in for the ads SDK's remote native-ad source: getText its text, getImages its image items (binders among them). */
public interface NativeAdSource {
    String getText() throws RemoteException;

    List<?> getImages() throws RemoteException;
}
