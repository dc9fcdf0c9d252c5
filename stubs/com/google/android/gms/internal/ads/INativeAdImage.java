package com.google.android.gms.internal.ads;

import android.os.IInterface;

/** Stand-in for the ads SDK's native-ad image interface (binder-based). */
public interface INativeAdImage extends IInterface {
}
