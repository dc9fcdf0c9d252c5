package purchases;

/** Stand-in for Play Billing's SubscriptionUpdateParams.Builder. */
public final class UpdateParamsBuilder {
    public int prorationMode;
    public int replacementMode;
    public boolean oldPurchaseOptional;
    public Object oldPurchaseToken;
    public Object originalExternalTransactionId;
}
