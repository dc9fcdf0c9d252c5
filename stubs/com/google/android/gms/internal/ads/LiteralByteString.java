package com.google.android.gms.internal.ads;

/** Stands in for protobuf's byte string over a byte array (its bytes are not read here). */
public final class LiteralByteString extends ByteString {
	public LiteralByteString(final byte[] bytes) {
	}
}
