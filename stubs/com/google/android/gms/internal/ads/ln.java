package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import c5.p_2;
import l4.j0_2;

/**
 * Stand-in for Google Mobile Ads' interstitial ad: shows a plain full-screen dialog once; c is the
 * interstitial behind it, which reports to the content callback on the main thread, after show
 * returns, as the real ad's screen does.
 */
public final class ln extends q4.a_2 {
    public final j0_2 c = new j0_2();
    private final String adUnitId;
    private boolean shown;

    public ln(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void b(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        if (shown) {
            main.post(() -> c.failedToShow(new p_2(1, "The ad has already been shown.")));
            return;
        }
        shown = true;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(activity);
        text.setText("Ad " + adUnitId);
        dialog.setContentView(text);
        dialog.setOnDismissListener(d -> c.dismissed());
        dialog.show();
        main.post(c::showed);
    }
}
