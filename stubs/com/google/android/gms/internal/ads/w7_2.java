package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's caption message queue, made with its consumer. */
public final class w7_2 {
    public w7_2(cc consumer) {
    }
}
