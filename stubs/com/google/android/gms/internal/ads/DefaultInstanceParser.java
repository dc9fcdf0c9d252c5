package com.google.android.gms.internal.ads;

/** Stands in for protobuf-lite's parser based on a message's default instance. */
public final class DefaultInstanceParser implements MessageParser {
}
