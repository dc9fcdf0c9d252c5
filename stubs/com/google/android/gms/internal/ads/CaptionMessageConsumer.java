package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's merged callbacks, here the caption message queue's consumer (kind and owner are not read here). */
public final class CaptionMessageConsumer {
    public CaptionMessageConsumer(int kind, Object owner) {
    }
}
