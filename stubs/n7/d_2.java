package n7;

/** Stand-in for Play Billing's QueryProductDetailsParams.Builder: D holds the products. */
public final class d_2 {
    public com.google.android.gms.internal.play_billing.r2_2 D;
}
