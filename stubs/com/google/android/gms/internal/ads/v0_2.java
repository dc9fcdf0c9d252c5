package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's media extractor output: v gives the output for a track id and type. */
public interface v0_2 {
    n1_2 v(int id, int type);
}
