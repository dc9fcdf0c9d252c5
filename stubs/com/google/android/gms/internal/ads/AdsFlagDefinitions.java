package com.google.android.gms.internal.ads;

import android.content.Context;

import adsconfig.AdsFlags;

/** Stands in for the ads SDK's flag definitions (only those called). */
public final class AdsFlagDefinitions {
	public static final AdsFlags.Flag IGNORE_OVERLAY_REQUEST_ID = new AdsFlags.Flag(Boolean.FALSE);

	/** The application context the flags are read in, kept by initialize(). */
	public static volatile Context context;

	public static void initialize(final Context context) {
		AdsFlagDefinitions.context = context.getApplicationContext();
	}
}
