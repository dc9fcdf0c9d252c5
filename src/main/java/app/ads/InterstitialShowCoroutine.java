package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.ln;

import interstitial.InterstitialAdStore;

import l4.j0_2;
import l4.r_2;

import l9.p_2;

import loading.LoadingDialog;

import o8.q_2;

import t9.y_2;

/**
 * Coroutine body that shows the stored interstitial, attaches the content callback and then hides
 * the loading dialog.
 */
public final class InterstitialShowCoroutine extends h9.g_2 implements p_2 {
    public final Activity activity;
    public final l9.a_2 callback;

    public InterstitialShowCoroutine(Activity activity, l9.a_2 callback, f9.e_2 completion) {
        super(completion);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final f9.e_2 create(Object obj, f9.e_2 completion) {
        return new InterstitialShowCoroutine(this.activity, this.callback, completion);
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        InterstitialShowCoroutine coroutine = (InterstitialShowCoroutine) create((y_2) scope, (f9.e_2) continuation);
        c9.j_2 unit = c9.j_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q_2.n(obj);
        q4.a_2 ad = InterstitialAdStore.ad;
        if (ad != null) {
            // The ad is shown before the content callback is attached; the store is read again
            // afterwards because it may have changed by then.
            ad.b(this.activity);
        }
        q4.a_2 ad2 = InterstitialAdStore.ad;
        if (ad2 != null) {
            LoadingAdCallback contentCallback = new LoadingAdCallback(this.callback);
            ln interstitialImpl = (ln) ad2;
            try {
                j0_2 remoteAd = interstitialImpl.c;
                if (remoteAd != null) {
                    // The callback is set directly on the remote ad object; a remote failure is
                    // only logged, so the dialog is still hidden below.
                    remoteAd.e2(new r_2(contentCallback));
                }
            } catch (RemoteException remoteException) {
                p4.g_2.i("#007 Could not call remote method.", remoteException);
            }
        }
        c9.j_2 unit = c9.j_2.a;
        // Runs whether or not an ad was present, so the loading dialog never stays on screen.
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
        return unit;
    }
}
