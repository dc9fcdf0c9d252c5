package f4;

/**
 * Stand-in for Google Mobile Ads' load error: its error code and message.
 */
public final class LoadAdError {
    /** Set by tests: while not null every ad load reports this error instead of serving an ad. */
    public static LoadAdError nextError;

    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
