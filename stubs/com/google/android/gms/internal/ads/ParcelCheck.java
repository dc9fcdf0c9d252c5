package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.Parcel;

/** Stands in for the ads SDK's parcel helpers (only checkFullyRead). */
public final class ParcelCheck {
	private ParcelCheck() {
	}

	/** Checks that a call's arguments were read to the end. */
	public static void checkFullyRead(final Parcel parcel) {
		final int unread = parcel.dataAvail();
		if (unread > 0) {
			throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
		}
	}
}
