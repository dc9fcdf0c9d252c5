package com.google.android.gms.internal.ads;

/** Stands in for the ads SDK's overlay event: its code and request id. */
public final class OverlayEvent {
	public final int code;
	public final String requestId;

	public OverlayEvent(final int code, final String requestId) {
		this.code = code;
		this.requestId = requestId;
	}
}
