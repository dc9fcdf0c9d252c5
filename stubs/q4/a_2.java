package q4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.ln;

import f4.AdRequest;
import f4.LoadAdError;

/**
 * Stand-in for Google Mobile Ads' interstitial ad: a loads one for an ad unit and answers on the main
 * thread, like a network reply (the error in LoadAdError.nextError if a test set one, otherwise an ad);
 * b shows it over the activity.
 */
public abstract class a_2 {
    public static void a(Context context, String adUnitId, AdRequest request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            LoadAdError error = LoadAdError.nextError;
            if (error != null) {
                callback.z(error);
            } else {
                callback.A(new ln(adUnitId));
            }
        });
    }

    public abstract void b(Activity activity);
}
