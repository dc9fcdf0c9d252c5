package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's media source that a kind-20 holder keeps with its context and URI. */
public class MediaSource {
}
