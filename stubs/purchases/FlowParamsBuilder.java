package purchases;

/** Stand-in for Play Billing's BillingFlowParams.Builder: the fields the launch reads. */
public final class FlowParamsBuilder {
    public Object updateParams;
    public Object productParamsList;
    public Object skuDetailsList;
    public Object accountId;
    public Object profileId;
    public boolean offerPersonalized;
}
