package subscription;

/** Stand-in for Play Billing's SubscriptionUpdateParams: what a purchase replaces (nothing for a new purchase). */
public final class SubscriptionUpdate {
    public Object oldPurchaseToken;
    public int prorationMode;
    public int replacementMode;
    public Object originalExternalTransactionId;
    public int variant;
}
