package com.google.android.gms.internal.ads;

import android.content.Context;

import adsconfig.AdsFlags;

/** Stands in for the ads SDK's flag definitions (only those called). */
public final class fi {
	public static final AdsFlags.Flag Qa = new AdsFlags.Flag(Boolean.FALSE);

	/** The application context the flags are read in, kept by a(). */
	public static volatile Context context;

	public static void a(final Context context) {
		fi.context = context.getApplicationContext();
	}
}
