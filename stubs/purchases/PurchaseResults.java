package purchases;

/** Stand-in for Play Billing's fixed results (the code also names them l3.n_2). */
public final class PurchaseResults {
    public static final PurchaseResult OK = of(0, "");
    public static final PurchaseResult SERVICE_DISCONNECTED = of(-1, "Service not connected.");
    public static final PurchaseResult SERVICE_TIMEOUT = of(-3, "Timeout communicating with service.");
    public static final PurchaseResult BILLING_UNAVAILABLE = of(3, "Billing service unavailable on device.");
    public static final PurchaseResult ALREADY_CONNECTING = of(5, "Client is already connecting.");
    public static final PurchaseResult INVALID_PRODUCT_TYPE = of(5, "Invalid product type.");
    public static final PurchaseResult ERROR = of(6, "Internal error.");
    public static final PurchaseResult SUBSCRIPTIONS_NOT_SUPPORTED = of(-2, "Subscriptions are not supported.");
    public static final PurchaseResult EXTRA_PARAMS_NOT_SUPPORTED = of(-2, "Extra buy-intent params are not supported.");
    public static final PurchaseResult MULTI_ITEM_NOT_SUPPORTED = of(-2, "Multi-item purchases are not supported.");
    public static final PurchaseResult PRODUCT_DETAILS_NOT_SUPPORTED = of(-2, "ProductDetails are not supported.");
    public static final PurchaseResult OFFER_TOKENS_NOT_SUPPORTED = of(-2, "Offer tokens are not supported.");

    private static PurchaseResult of(int responseCode, String debugMessage) {
        PurchaseResult builder = PurchaseResult.newBuilder();
        builder.responseCode = responseCode;
        builder.debugMessage = debugMessage;
        return builder.build();
    }
}
