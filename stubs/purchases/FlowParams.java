package purchases;

/** Stand-in for Play Billing's BillingFlowParams: what one buy-flow launch sends. */
public final class FlowParams {
    public boolean packageNameSet;
    public String accountId;
    public String profileId;
    public Object subscriptionUpdate;
    public Object skuDetailsList;
    public boolean offerPersonalized;
    public Object productParamsList;
}
