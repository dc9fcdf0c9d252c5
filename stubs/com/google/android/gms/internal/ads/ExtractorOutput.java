package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's media extractor output: track gives the output for a track id and type. */
public interface ExtractorOutput {
    TrackOutput track(int id, int type);
}
