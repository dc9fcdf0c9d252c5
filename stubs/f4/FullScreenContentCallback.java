package f4;

/**
 * Stand-in for Google Mobile Ads' full-screen content callback: told when the ad is shown, when it
 * cannot be shown, and when it is dismissed.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(c5.AdError error) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
