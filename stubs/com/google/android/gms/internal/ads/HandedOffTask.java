package com.google.android.gms.internal.ads;

/** Stands in for the ads SDK's handed-off task. */
public interface HandedOffTask extends Runnable {
}
