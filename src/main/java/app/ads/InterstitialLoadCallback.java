package app.ads;

import android.util.Log;

import interstitial.InterstitialAdStore;

/**
 * Keeps the most recently loaded interstitial in a shared store, or clears it when loading fails.
 */
public final class InterstitialLoadCallback extends q4.b_2 {
    @Override
    public final void A(Object obj) {
        q4.a_2 interstitialAd = (q4.a_2) obj;
        Log.d("InterstitialADTag", "Ad was loaded.");
        InterstitialAdStore.ad = interstitialAd;
    }

    @Override
    public final void z(f4.LoadAdError adError) {
        Log.d("InterstitialADTag", (String) adError.message);
        // Clearing on failure keeps a stale ad from being shown later.
        InterstitialAdStore.ad = null;
    }
}
