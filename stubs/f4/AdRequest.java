package f4;

/**
 * Stand-in for Google Mobile Ads' ad request, built from its builder.
 */
public final class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }
}
