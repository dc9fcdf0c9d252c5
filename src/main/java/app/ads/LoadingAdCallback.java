package app.ads;

import android.app.Dialog;
import android.util.Log;

import c5.p_2;

import f4.u_2;

import interstitial.InterstitialAdStore;

import loading.LoadingDialog;

import java.util.Calendar;

/**
 * Full-screen content callbacks for a shown interstitial; dismissal and show failure both clear
 * the stored ad, and dismissal or showing also hides the loading dialog.
 */
public final class LoadingAdCallback extends u_2 {
    public final l9.a_2 callback;

    public LoadingAdCallback(l9.a_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void a() {
        int i = a9.a_2.d0;
        callback.a();
        Calendar calendar = Calendar.getInstance();
        calendar.getTimeInMillis();
        Calendar calendar2 = Calendar.getInstance();
        calendar2.getTimeInMillis();
        c9.j_2 unit = c9.j_2.a;
        // Dismissal errors are logged and swallowed, so a dialog whose window is gone does not
        // crash the callback.
        try {
            Dialog dialog = LoadingDialog.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException illegalArgumentException) {
            illegalArgumentException.printStackTrace();
            Log.i("InterstitialADTag", "hideLoadingDialog: " + unit + " ");
        } catch (Exception exception) {
            exception.printStackTrace();
            Log.i("InterstitialADTag", "hideLoadingDialog: " + unit + " ");
        }
    }

    @Override
    public final void b(p_2 adError) {
        // On show failure the caller still continues, so the flow never stalls on a missing ad.
        callback.a();
        InterstitialAdStore.ad = null;
    }

    @Override
    public final void c() {
        InterstitialAdStore.ad = null;
        c9.j_2 unit = c9.j_2.a;
        try {
            Dialog dialog = LoadingDialog.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException illegalArgumentException) {
            illegalArgumentException.printStackTrace();
            Log.i("InterstitialADTag", "hideLoadingDialog: " + unit + " ");
        } catch (Exception exception) {
            exception.printStackTrace();
            Log.i("InterstitialADTag", "hideLoadingDialog: " + unit + " ");
        }
    }
}
