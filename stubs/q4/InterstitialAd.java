package q4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.InterstitialAdImpl;

import f4.AdRequest;
import f4.LoadAdError;

/**
 * Stand-in for Google Mobile Ads' interstitial ad: load loads one for an ad unit and answers on the
 * main thread, like a network reply (the error in LoadAdError.nextError if a test set one, otherwise
 * an ad); show shows it over the activity.
 */
public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            LoadAdError error = LoadAdError.nextError;
            if (error != null) {
                callback.onAdFailedToLoad(error);
            } else {
                callback.onAdLoaded(new InterstitialAdImpl(adUnitId));
            }
        });
    }

    public abstract void show(Activity activity);
}
