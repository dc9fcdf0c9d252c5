package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's configuration handed to a kind-26 holder. */
public class ac {
}
