package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's pending ad work, run once the connection is up. */
public interface PendingAdWork extends Runnable {
}
