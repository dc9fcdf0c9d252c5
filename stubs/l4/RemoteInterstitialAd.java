package l4;

import android.os.RemoteException;

import c5.AdError;

/**
 * Stand-in for Google Mobile Ads' interstitial behind an ad: setFullScreenContentCallback sets the
 * full-screen content callback, which hears when the ad is shown, cannot be shown, or is dismissed.
 */
public final class RemoteInterstitialAd {
    private FullScreenContentCallbackWrapper content;

    public void setFullScreenContentCallback(FullScreenContentCallbackWrapper content) throws RemoteException {
        this.content = content;
    }

    public void showed() {
        if (content != null) content.callback.onAdShowedFullScreenContent();
    }

    public void failedToShow(AdError error) {
        if (content != null) content.callback.onAdFailedToShowFullScreenContent(error);
    }

    public void dismissed() {
        if (content != null) content.callback.onAdDismissedFullScreenContent();
    }
}
