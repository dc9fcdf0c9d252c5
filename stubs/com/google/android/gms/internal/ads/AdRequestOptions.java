package com.google.android.gms.internal.ads;

/** Stands in for the ads SDK's ad request options a signal source keeps. */
public final class AdRequestOptions {
}
