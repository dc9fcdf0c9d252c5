package l3;

/** Stand-in for Play Billing's QueryProductDetailsParams.Product: a product id (a) and type (b). */
public final class k_2 {
    public final String a;
    public final String b;

    public k_2(j_2 builder) {
        a = builder.a;
        b = builder.b;
    }
}
