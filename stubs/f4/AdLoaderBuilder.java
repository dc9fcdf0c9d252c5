package f4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerBinder;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

/**
 * Stand-in for Google Mobile Ads' native ad loader builder: loader is the loader it configures (the
 * native-ad listener, the options), withAdListener sets the ad listener and build() hands the loader
 * back. A load answers on the main thread, like a network reply: the error in LoadAdError.nextError
 * if a test set one, otherwise a plain ad (headline, body, call to action, a blank icon).
 */
public final class AdLoaderBuilder {
    public final Loader loader;

    public AdLoaderBuilder(Context context, String adUnitId) {
        this.loader = new Loader(adUnitId);
    }

    public AdLoaderBuilder withAdListener(AdListener listener) {
        loader.listener = listener;
        return this;
    }

    public Loader build() {
        return loader;
    }

    public static final class Loader {
        final String adUnitId;
        AdListener listener;
        NativeAdLoadedListenerBinder adLoaded;

        Loader(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public void setNativeAdLoadedListener(NativeAdLoadedListenerBinder adLoaded) throws RemoteException {
            this.adLoaded = adLoaded;
        }

        /**
         * Options are dropped here, where the SDK applies them to the ads it loads.
         */
        public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
        }

        public void loadAd(AdRequest request) {
            new Handler(Looper.getMainLooper()).post(() -> {
                LoadAdError error = LoadAdError.nextError;
                if (error != null) {
                    listener.onAdFailedToLoad(error);
                    return;
                }
                adLoaded.deliverNativeAd(new NativeAd("Ad " + adUnitId, "A plain stand-in ad.", "Open"));
                listener.onAdLoaded();
            });
        }
    }
}
