package com.google.android.gms.internal.ads;

import android.os.IInterface;

/** Stands in for the ads SDK's interface of a listener told when a unified native ad is loaded. */
public interface NativeAdLoadedListenerInterface extends IInterface {
}
