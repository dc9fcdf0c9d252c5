package l3;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import purchases.PlayBillingClient;
import purchases.ProductInfo;
import purchases.PurchaseResult;
import purchases.PurchaseResults;

/**
 * Stand-in for Play Billing's two query calls, picked by kind: 0 asks the billing service for the
 * purchases of a product type (request: the type), 1 for the details of the products in an l_2
 * (request). The result and the list found go to the listener on the client's handler.
 */
public final class s_2 implements Callable<Object> {
    private final PlayBillingClient client;
    private final Object request;
    private final PlayBillingClient.ResponseListener listener;
    private final int kind;

    public s_2(PlayBillingClient client, Object request, PlayBillingClient.ResponseListener listener, int kind) {
        this.client = client;
        this.request = request;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        String packageName = client.context.getPackageName();
        List found = new ArrayList<>();
        PurchaseResult result = PurchaseResult.newBuilder();
        try {
            Bundle bundle;
            if (kind == 0) {
                // Reads only the first page; the library follows INAPP_CONTINUATION_TOKEN to fetch
                // further pages.
                bundle = client.service.getPurchases(9, packageName, (String) request);
            } else {
                List<k_2> products = ((l_2) request).a;
                ArrayList<String> ids = new ArrayList<>();
                for (k_2 product : products) {
                    ids.add(product.a);
                }
                Bundle skus = new Bundle();
                skus.putStringArrayList("ITEM_ID_LIST", ids);
                // Sends every id in one call; the library asks in batches of 20.
                bundle = client.service.getSkuDetails(17, packageName, products.get(0).b, skus);
            }
            result.responseCode = com.google.android.gms.internal.play_billing.q_2.a("BillingClient", bundle);
            result.debugMessage = com.google.android.gms.internal.play_billing.q_2.c("BillingClient", bundle);
            ArrayList<String> items = result.responseCode != 0 ? null
                    : bundle.getStringArrayList(kind == 0 ? "INAPP_PURCHASE_DATA_LIST" : "DETAILS_LIST");
            if (items != null) {
                for (String item : items) {
                    found.add(kind == 0 ? item : new ProductInfo(item));
                }
            }
        } catch (Exception e) {
            com.google.android.gms.internal.play_billing.q_2.f("BillingClient", "Billing service call failed", e);
            result = PurchaseResults.SERVICE_DISCONNECTED;
            found.clear();
        }
        PurchaseResult reported = result.build();
        client.handler.post(() -> listener.H(reported, found));
        return null;
    }
}
