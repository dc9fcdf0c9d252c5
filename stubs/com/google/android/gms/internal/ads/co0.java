package com.google.android.gms.internal.ads;

import android.os.Build;

/** Stand-in for the ads SDK's platform facts: a is the device's API level. */
public final class co0 {
    public static final int a = Build.VERSION.SDK_INT;

    private co0() {
    }
}
