package com.google.android.gms.internal.ads;

import android.os.IInterface;

/** Stands in for the ads SDK's unified native ad interface. */
public interface UnifiedNativeAdInterface extends IInterface {
}
