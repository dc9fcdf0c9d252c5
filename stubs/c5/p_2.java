package c5;

/**
 * Stand-in for Google Mobile Ads' ad error, reported when a full-screen ad cannot be shown.
 */
public final class p_2 {
    public final int code;
    public final String message;

    public p_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
