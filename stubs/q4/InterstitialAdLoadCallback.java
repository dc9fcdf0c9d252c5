package q4;

import f4.LoadAdError;

/**
 * Stand-in for Google Mobile Ads' interstitial load callback: onAdLoaded gets the loaded ad, onAdFailedToLoad the error.
 */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
