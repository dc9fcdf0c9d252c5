package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's loader handed to a kind-26 holder. */
public class ea_2 {
}
