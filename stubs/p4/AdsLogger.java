package p4;

import android.util.Log;

/**
 * Stand-in for Google Mobile Ads' logger: error and warning log a message with its exception;
 * remoteError logs a failed remote call as an error.
 */
public final class AdsLogger {
    private AdsLogger() {
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void warning(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void remoteError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
