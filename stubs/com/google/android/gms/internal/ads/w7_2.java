package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's caption message queue: it hands its messages to the consumer. */
public final class w7_2 {
    public final cc consumer;

    public w7_2(cc consumer) {
        this.consumer = consumer;
    }
}
