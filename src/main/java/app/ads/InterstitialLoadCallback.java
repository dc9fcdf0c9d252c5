/*
 * Stores a loaded interstitial in InterstitialAdStore.ad, and on a load failure logs the message
 * and clears that slot. InterstitialShowCoroutine therefore finds either a loaded ad or null.
 */
package app.ads;

import android.util.Log;

import interstitial.InterstitialAdStore;

public final class InterstitialLoadCallback extends q4.InterstitialAdLoadCallback {
    @Override
    public final void onAdLoaded(Object obj) {
        q4.InterstitialAd interstitialAd = (q4.InterstitialAd) obj;
        Log.d("InterstitialADTag", "Ad was loaded.");
        InterstitialAdStore.ad = interstitialAd;
    }

    @Override
    public final void onAdFailedToLoad(f4.LoadAdError adError) {
        Log.d("InterstitialADTag", adError.message);
        InterstitialAdStore.ad = null;
    }
}
