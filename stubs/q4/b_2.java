package q4;

import f4.LoadAdError;

/**
 * Stand-in for Google Mobile Ads' interstitial load callback: A gets the loaded ad, z the error.
 */
public abstract class b_2 {
    public void A(Object ad) {
    }

    public void z(LoadAdError error) {
    }
}
