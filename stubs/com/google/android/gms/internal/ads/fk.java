package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

/** Stand-in for the ads SDK's remote native-ad source: e its text, f its image items (binders among them). */
public interface fk {
    String e() throws RemoteException;

    List<?> f() throws RemoteException;
}
