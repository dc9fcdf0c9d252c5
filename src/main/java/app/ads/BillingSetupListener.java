package app.ads;

import android.util.Log;

import com.google.android.gms.internal.play_billing.q_2;

import java.util.ArrayList;

import l3.n_2;
import l3.s_2;

import t9.f1_2;
import t9.w0_2;

/**
 * Reacts to the end of a billing connection attempt; only a response code of 0 starts purchase
 * restore and price lookup.
 */
public final class BillingSetupListener {
    public final BillingManager manager;

    public BillingSetupListener(BillingManager manager) {
        this.manager = manager;
    }

    public final void onBillingSetupFinished(l3.f_2 billingResult) {
        r8.g_2.m(billingResult, "billingResult");
        if (billingResult.b == 0) {
            // Set before the ready check further down, so on success that branch always runs.
            BillingManager.ready = true;
            Log.i("BillingTAG", "onBillingServiceDisconnected: Setup Connection");
            BillingManager billingManager = this.manager;
            f1_2 purchasesJob = (f1_2) (w0_2) billingManager.oldPurchasesJob.a();
            // Start the lazy job: 0 means it was not started, 1 means it was
            boolean started;
            // Loops until the start call reports 0 or 1; any other result retries, so this may
            // spin until one of those appears.
            while (true) {
                int startResult = purchasesJob.G(purchasesJob.r());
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
            // A started job is taken as owning the product, so premium is saved to preferences and
            // mirrored in the static flag.
            if (started) {
                billingManager.context.getSharedPreferences("MY_PREFS_NAME", 0).edit()
                        .putBoolean("premium", true).apply();
                BillingManager.premium = true;
            }
            if (BillingManager.ready) {
                l3.a_2 client = BillingManager.billingClient;
                r8.g_2.j(client);
                u7.a_2 detailsListener = new u7.a_2(14);
                // Each failure path still calls the listener with an empty list, so callers always
                // get one answer.
                if (client.a()) {
                    if (client.p) {
                        // A null from the scheduled call means the query was not queued; the
                        // client's current result is reported instead.
                        if (client.f(new s_2(client, billingManager.billingFlow, detailsListener, 1), 30000L,
                                new l.k_2(client, detailsListener, 10), client.b()) == null) {
                            l3.f_2 result = client.d();
                            client.f.p(q1.e_2.U(25, 7, result));
                            u7.a_2.d(result, new ArrayList<>());
                        }
                    } else {
                        q_2.e("BillingClient", "Querying product details is not supported.");
                        q3.b_2 logger = client.f;
                        l3.f_2 result = n_2.o;
                        logger.p(q1.e_2.U(20, 7, result));
                        u7.a_2.d(result, new ArrayList<>());
                    }
                } else {
                    q3.b_2 logger = client.f;
                    l3.f_2 result = n_2.j;
                    logger.p(q1.e_2.U(2, 7, result));
                    u7.a_2.d(result, new ArrayList<>());
                }
            } else {
                Log.i("BillingTAG", "getPrices: Billing not ready");
            }
        }
    }

}
