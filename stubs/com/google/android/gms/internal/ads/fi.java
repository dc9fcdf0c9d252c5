package com.google.android.gms.internal.ads;

import adsconfig.AdsFlags;

/** Stands in for the ads SDK's flag definitions (only those called). */
public final class fi {
	public static final AdsFlags.Flag Qa = new AdsFlags.Flag(Boolean.FALSE);
}
