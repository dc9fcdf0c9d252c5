package l7;

import android.util.Log;

import app.ads.BillingManager;
import java.util.List;
import purchases.PlayBillingClient;
import purchases.PurchaseResult;

/**
 * The app's merged listeners, picked by kind: 21 is the billing client's purchase-update listener,
 * bound to the BillingManager that created the client. A reported purchase stores premium.
 */
public final class a_2 implements PlayBillingClient.ResponseListener {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void H(PurchaseResult result, List purchases) {
        BillingManager manager = (BillingManager) target;
        // Response code 0 with any non-empty purchase list counts as premium. The purchases
        // themselves are not inspected.
        if (result.responseCode == 0 && purchases != null && !purchases.isEmpty()) {
            // Written to MY_PREFS_NAME, which ShowAdsActivity reads at launch. The static flag
            // covers the running process.
            manager.context.getSharedPreferences("MY_PREFS_NAME", 0).edit().putBoolean("premium", true).apply();
            BillingManager.premium = true;
        } else {
            Log.i("BillingTAG", "onPurchasesUpdated: " + result.responseCode + " " + result.debugMessage);
        }
    }
}
