package p4;

import android.util.Log;

/**
 * Stand-in for Google Mobile Ads' logger: e, h and i log a message with its exception.
 */
public final class g_2 {
    private g_2() {
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void i(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
