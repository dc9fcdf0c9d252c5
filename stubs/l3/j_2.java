package l3;

/** Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder: a product id (a) and type (b). */
public final class j_2 {
    public String a;
    public String b;
}
