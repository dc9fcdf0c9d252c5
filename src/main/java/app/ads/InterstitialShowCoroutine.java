/*
 * A Kotlin suspend lambda with no suspension point: invoke builds a fresh copy through create,
 * runs invokeSuspend directly and returns Unit. The body reads the shared interstitial once. If
 * one is present, it wraps the given callback in a LoadingAdCallback, hands that to the remote ad
 * and shows the ad on the activity. The loading dialog is dismissed whether or not an ad was
 * present.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.InterstitialAdImpl;

import interstitial.InterstitialAdStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;

import l4.FullScreenContentCallbackWrapper;
import l4.RemoteInterstitialAd;

import kotlin.jvm.functions.Function2;

import loading.LoadingDialog;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that attaches the content callback to the stored interstitial, shows it and then
 * hides the loading dialog.
 */
public final class InterstitialShowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final Function0 callback;

    /**
     * Arity 2 matches the scope and continuation that invoke receives.
     */
    public InterstitialShowCoroutine(Activity activity, Function0 callback, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new InterstitialShowCoroutine(this.activity, this.callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The result of invokeSuspend is dropped and Unit is returned, which holds because the
        // body never suspends.
        InterstitialShowCoroutine coroutine = (InterstitialShowCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        q4.InterstitialAd ad = InterstitialAdStore.ad;
        if (ad != null) {
            LoadingAdCallback contentCallback = new LoadingAdCallback(this.callback);
            // The cast throws ClassCastException if the stored ad has any other implementation.
            InterstitialAdImpl interstitialImpl = (InterstitialAdImpl) ad;
            try {
                RemoteInterstitialAd remoteAd = interstitialImpl.remoteAd;
                if (remoteAd != null) {
                    remoteAd.setFullScreenContentCallback(new FullScreenContentCallbackWrapper(contentCallback));
                }
            } catch (RemoteException remoteException) {
                p4.AdsLogger.remoteError("#007 Could not call remote method.", remoteException);
            }
            // The ad is shown only after the content callback is attached, so a show that fails at
            // once still reaches it.
            ad.show(this.activity);
        }
        Unit unit = Unit.INSTANCE;
        // Dismissal runs right after show is requested, and with no stored ad it just closes the
        // dialog. Both catch blocks only print and log, so no dismissal error leaves the
        // coroutine.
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
