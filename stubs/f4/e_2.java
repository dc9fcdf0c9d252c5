package f4;

/**
 * Stand-in for Google Mobile Ads' ad request builder; the stand-in requests carry no options.
 */
public final class e_2 {
    public e_2(int kind) {
    }
}
