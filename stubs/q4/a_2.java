package q4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.ln;

import f4.f_2;
import f4.k_2;

/**
 * Stand-in for Google Mobile Ads' interstitial ad: a loads one for an ad unit and answers on the main
 * thread, like a network reply (the error in k_2.nextError if a test set one, otherwise an ad);
 * b shows it over the activity.
 */
public abstract class a_2 {
    public static void a(Context context, String adUnitId, f_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            k_2 error = k_2.nextError;
            if (error != null) {
                callback.z(error);
            } else {
                callback.A(new ln(adUnitId));
            }
        });
    }

    public abstract void b(Activity activity);
}
