package purchases;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** Stand-in for Play Billing's plain buy-intent call: asks the billing service for a buy intent. */
public final class BuyIntentCall implements Callable<Bundle> {
    private final PlayBillingClient client;
    private final String productId;
    private final String productType;
    private final int apiVersion;

    public BuyIntentCall(PlayBillingClient client, String productId, String productType, int apiVersion) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
        this.apiVersion = apiVersion;
    }

    @Override
    public Bundle call() {
        return client.service.getBuyIntent(apiVersion, client.context.getPackageName(), productId, productType, null);
    }
}
