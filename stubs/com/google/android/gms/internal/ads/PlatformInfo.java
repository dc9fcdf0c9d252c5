package com.google.android.gms.internal.ads;

import android.os.Build;

/** Stand-in for the ads SDK's platform facts: SDK_INT is the device's API level. */
public final class PlatformInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private PlatformInfo() {
    }
}
