package f4;

/**
 * Stand-in for Google Mobile Ads' ad request, built from its builder.
 */
public final class f_2 {
    public f_2(e_2 builder) {
    }
}
