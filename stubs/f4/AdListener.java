package f4;

/**
 * Stand-in for Google Mobile Ads' ad listener: the loader tells it that an ad failed to load
 * (onAdFailedToLoad) or loaded (onAdLoaded); onAdClicked is the click report, which the stand-in ad
 * never makes.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }
}
