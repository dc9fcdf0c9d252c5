package com.google.android.gms.internal.ads;

/** Stands in for the ads SDK's handed-off task. */
public interface c9_2 extends Runnable {
}
