package interstitial;

/**
 * The interstitial ad loaded last and not yet shown; null when there is none.
 */
public final class InterstitialAdStore {
    /**
     * The field is static, so every screen shares it and it outlives the activity that loaded it.
     */
    public static q4.InterstitialAd ad;

    private InterstitialAdStore() {
    }
}
