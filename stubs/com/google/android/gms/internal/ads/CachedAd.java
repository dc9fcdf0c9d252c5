package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's object made once from its source and then cached. */
public final class CachedAd {
    public CachedAd(CachedAdSource source) {
    }
}
