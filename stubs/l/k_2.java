package l;

import java.util.ArrayList;

import events.BillingEvents;
import purchases.PlayBillingClient;
import purchases.PurchaseResults;

/**
 * Stand-in for Play Billing's query time-outs, picked by kind: 10 for product details, 12 for
 * purchases. Logs the time-out and reports it with an empty list.
 */
public final class k_2 implements Runnable {
    private final PlayBillingClient client;
    private final PlayBillingClient.ResponseListener listener;
    private final int kind;

    public k_2(PlayBillingClient client, PlayBillingClient.ResponseListener listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.logger.log(BillingEvents.failure(24, kind == 10 ? 7 : 9, PurchaseResults.SERVICE_TIMEOUT));
        listener.H(PurchaseResults.SERVICE_TIMEOUT, new ArrayList<>());
    }
}
