package com.google.android.gms.internal.ads;

/** Stands in for protobuf-lite's builder of BytesPairMessage: it fills a new mutable message made from the default one. */
public final class BytesPairMessageBuilder {
	public final BytesPairMessage defaultInstance;
	public final BytesPairMessage instance;

	public BytesPairMessageBuilder(final BytesPairMessage defaultInstance) {
		this.defaultInstance = defaultInstance;
		instance = (BytesPairMessage) defaultInstance.dynamicMethod(4, null);
	}
}
