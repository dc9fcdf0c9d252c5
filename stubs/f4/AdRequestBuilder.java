package f4;

/**
 * Stand-in for Google Mobile Ads' ad request builder; the stand-in requests carry no options.
 */
public final class AdRequestBuilder {
    public AdRequestBuilder(int kind) {
    }
}
