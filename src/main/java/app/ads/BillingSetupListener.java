/*
 * Handles the billing setup result and acts only when its response code is 0. In that case it
 * marks billing ready, starts the manager's lazy purchases job and queries product details for the
 * manager's product through the shared client. If the client is not ready, lacks product-details
 * support, or returns null from submit, the failure is logged and u7.a_2.d receives the result
 * with an empty list.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.internal.play_billing.q_2;

import java.util.ArrayList;

import kotlinx.coroutines.Job;
import l3.s_2;

import events.BillingEvents;
import purchases.PlayBillingClient;
import purchases.PurchaseResult;
import purchases.PurchaseResults;
import support.BillingSupport;

public final class BillingSetupListener implements PlayBillingClient.SetupListener {
    public final BillingManager manager;

    public BillingSetupListener(BillingManager manager) {
        this.manager = manager;
    }

    /**
     * A non-zero response code skips everything, so ready keeps its previous value.
     */
    public final void onBillingSetupFinished(PurchaseResult billingResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.responseCode == 0) {
            BillingManager.ready = true;
            Log.i("BillingTAG", "onBillingServiceDisconnected: Setup Connection");
            BillingManager billingManager = this.manager;
            // getValue builds the job on first use. Job.start returns false when the job was
            // already started, so a later successful setup logs false.
            Job purchasesJob = (Job) billingManager.oldPurchasesJob.getValue();
            // Start the lazy job: 0 means it was not started, 1 means it was
            boolean started;
            // Each pass maps start() to 0 or 1, and both values break, so the loop body runs once.
            while (true) {
                int startResult = purchasesJob.start() ? 1 : 0;
                if (startResult == 0) {
                    started = false;
                    break;
                }
                if (startResult == 1) {
                    started = true;
                    break;
                }
            }
            Log.i("BillingTAG", "getOldPurchases: " + started);
            // ready was set just above, so on this path the check always passes.
            if (BillingManager.ready) {
                PlayBillingClient client = BillingManager.billingClient;
                kotlin.jvm.internal.Intrinsics.checkNotNull(client);
                u7.a_2 detailsListener = new u7.a_2(14);
                if (client.isReady()) {
                    if (client.productDetailsSupported) {
                        // The query is submitted with a 30000 ms timeout on the client's handler.
                        // A null return counts as failure: the result from client.d() is logged
                        // and passed on with an empty list.
                        if (client.submit(new s_2(client, billingManager.billingFlow, detailsListener, 1), 30000L,
                                new l.k_2(client, detailsListener, 10), client.handler) == null) {
                            PurchaseResult result = client.d();
                            client.logger.log(BillingEvents.failure(25, 7, result));
                            u7.a_2.d(result, new ArrayList<>());
                        }
                    } else {
                        q_2.e("BillingClient", "Querying product details is not supported.");
                        BillingSupport logger = client.logger;
                        PurchaseResult result = PurchaseResults.PRODUCT_DETAILS_NOT_SUPPORTED;
                        logger.log(BillingEvents.failure(20, 7, result));
                        u7.a_2.d(result, new ArrayList<>());
                    }
                } else {
                    BillingSupport logger = client.logger;
                    PurchaseResult result = PurchaseResults.SERVICE_DISCONNECTED;
                    logger.log(BillingEvents.failure(2, 7, result));
                    u7.a_2.d(result, new ArrayList<>());
                }
            } else {
                Log.i("BillingTAG", "getPrices: Billing not ready");
            }
        }
    }

}
