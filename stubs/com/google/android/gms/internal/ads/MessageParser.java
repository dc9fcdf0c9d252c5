package com.google.android.gms.internal.ads;

/** Stands in for protobuf-lite's message parser interface. */
public interface MessageParser {
}
