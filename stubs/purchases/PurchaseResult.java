package purchases;

/** Stand-in for Play Billing's BillingResult and its builder (the code also names it l3.f_2). */
public final class PurchaseResult {
    public int responseCode;
    public String debugMessage = "";

    public static PurchaseResult newBuilder() {
        return new PurchaseResult();
    }

    public PurchaseResult build() {
        PurchaseResult result = new PurchaseResult();
        result.responseCode = responseCode;
        result.debugMessage = debugMessage;
        return result;
    }
}
