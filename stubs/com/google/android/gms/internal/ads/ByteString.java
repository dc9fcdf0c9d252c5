package com.google.android.gms.internal.ads;

/** Stands in for protobuf's immutable byte string (only the empty one, EMPTY). */
public abstract class ByteString {
	public static final ByteString EMPTY = new LiteralByteString(new byte[0]);
}
