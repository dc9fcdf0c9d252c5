/*
 * Handles an interstitial's full-screen events by running the wrapped callback and updating shared
 * state. When the ad shows, it runs the callback and dismisses the loading dialog. A failed show
 * runs the callback and clears InterstitialAdStore.ad. Dismissal clears the stored ad and
 * dismisses the dialog, so the next show attempt finds no ad until another one loads.
 */
package app.ads;

import android.app.Dialog;
import android.util.Log;

import c5.AdError;

import f4.FullScreenContentCallback;

import interstitial.InterstitialAdStore;

import loading.LoadingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadingAdCallback extends FullScreenContentCallback {
    public final Function0 callback;

    public LoadingAdCallback(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // The callback runs before the dismissal, so it may run while the dialog is still visible.
        callback.invoke();
        Unit unit = Unit.INSTANCE;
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
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // The dialog is not dismissed here; InterstitialShowCoroutine dismisses it after
        // requesting the show.
        callback.invoke();
        InterstitialAdStore.ad = null;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The callback is not run on dismissal, since it already ran when the ad showed.
        InterstitialAdStore.ad = null;
        Unit unit = Unit.INSTANCE;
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
