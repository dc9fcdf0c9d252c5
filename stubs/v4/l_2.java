package v4;

/** Stand-in for Play Billing's QueryPurchasesParams (built as kind 0): the product type to query. */
public final class l_2 {
    public String productType;

    public l_2(int kind) {
    }
}
