package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's caption message queue, made with its consumer. */
public final class CaptionMessageQueue {
    public CaptionMessageQueue(CaptionMessageConsumer consumer) {
    }
}
