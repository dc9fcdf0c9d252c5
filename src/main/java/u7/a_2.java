package u7;

import android.util.Log;

import app.ads.BillingManager;
import app.ads.NativeAdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import java.util.ArrayList;
import java.util.List;
import purchases.PlayBillingClient;
import purchases.PurchaseResult;

/**
 * The app's merged listeners, picked by kind: 14 takes the product details the billing client
 * found into BillingManager.lazyList; 15 keeps a loaded native ad in NativeAdLoader.cachedAd.
 */
public final class a_2 implements PlayBillingClient.ResponseListener, NativeAd.OnNativeAdLoadedListener {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void H(PurchaseResult result, List list) {
        // Only kind 14 takes product details; other kinds ignore billing answers.
        if (kind == 14) {
            d(result, list);
        }
    }

    /** Kind 14: adds the products found to BillingManager.lazyList. */
    public static void d(PurchaseResult result, List list) {
        // Logs the response code and how many products came, 0 when none were found.
        Log.i("BillingTAG", "getPrices: " + result.responseCode + " " + list.size());
        ((ArrayList) BillingManager.lazyList.getValue()).addAll(list);
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // Only kind 15 keeps the loaded ad.
        if (kind == 15) {
            NativeAdLoader.Companion.setCachedAd(ad);
        }
    }
}
