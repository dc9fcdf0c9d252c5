package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's video lifecycle callbacks, handed on to the video controller. */
public class VideoLifecycleCallbacks {
}
