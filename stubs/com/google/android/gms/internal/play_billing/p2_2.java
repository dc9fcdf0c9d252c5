package com.google.android.gms.internal.play_billing;

/** Stand-in for the empty-list marker that Play Billing's immutable list keeps in r2_2.D; the code only reads it. */
public final class p2_2 {
}
