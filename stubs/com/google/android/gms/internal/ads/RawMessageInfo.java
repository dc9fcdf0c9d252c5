package com.google.android.gms.internal.ads;

/** Stands in for protobuf-lite's raw message info, made from the default message, its info string and field objects. */
public final class RawMessageInfo {
	public RawMessageInfo(final GeneratedMessageLite defaultInstance, final String info, final Object[] objects) {
	}
}
