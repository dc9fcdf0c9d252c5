package f4;

/**
 * Stand-in for Google Mobile Ads' load error: b is the error code, c the message.
 */
public final class k_2 {
    /** Set by tests: while not null every ad load reports this error instead of serving an ad. */
    public static k_2 nextError;

    public final int b;
    public final String c;

    public k_2(int code, String message) {
        this.b = code;
        this.c = message;
    }
}
