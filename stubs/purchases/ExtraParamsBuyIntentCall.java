package purchases;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** Stand-in for Play Billing's buy-intent call with extra params: asks the billing service for a buy intent. */
public final class ExtraParamsBuyIntentCall implements Callable<Bundle> {
    private final PlayBillingClient client;
    private final int apiVersion;
    private final String productId;
    private final String productType;
    private final Bundle extras;

    public ExtraParamsBuyIntentCall(PlayBillingClient client, int apiVersion, String productId, String productType,
            FlowParams params, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.extras = extras;
    }

    @Override
    public Bundle call() {
        // Play Billing calls getBuyIntentExtraParams here, but this stub passes the extras to
        // getBuyIntent.
        return client.service.getBuyIntent(apiVersion, client.context.getPackageName(), productId, productType, extras);
    }
}
