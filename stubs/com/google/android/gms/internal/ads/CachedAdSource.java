package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's source of a cached ad object. */
public class CachedAdSource {
}
