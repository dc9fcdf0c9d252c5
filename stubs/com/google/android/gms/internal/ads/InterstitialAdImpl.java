package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import c5.AdError;
import l4.RemoteInterstitialAd;

/**
 * Stand-in for Google Mobile Ads' interstitial ad: shows a plain full-screen dialog, or reports the
 * show error in showError at once if a test set one; remoteAd is the interstitial behind it, which
 * reports a shown ad to the content callback on the main thread, after show returns, as the real
 * ad's screen does.
 */
public final class InterstitialAdImpl extends q4.InterstitialAd {
    /** Set by tests: while not null every show reports this error instead of showing the ad. */
    public static AdError showError;

    public final RemoteInterstitialAd remoteAd = new RemoteInterstitialAd();
    private final String adUnitId;

    public InterstitialAdImpl(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        AdError error = showError;
        if (error != null) {
            remoteAd.failedToShow(error);
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(dialog.getContext());
        text.setText("Ad " + adUnitId);
        dialog.setContentView(text);
        dialog.setOnDismissListener(d -> remoteAd.dismissed());
        dialog.show();
        main.post(remoteAd::showed);
    }
}
