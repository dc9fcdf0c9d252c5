package f4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.ck;
import com.google.android.gms.internal.ads.wl;

/**
 * Stand-in for Google Mobile Ads' native ad loader builder: b is the loader it configures (the
 * native-ad listener, the options), b(listener) sets the ad listener and a() hands the loader back.
 * A load answers on the main thread, like a network reply: the error in k_2.nextError if a test set
 * one, otherwise a plain ad (headline, body, call to action, a blank icon).
 */
public final class c_2 {
    public final Loader b;

    public c_2(Context context, String adUnitId) {
        this.b = new Loader(adUnitId);
    }

    public c_2 b(b_2 listener) {
        b.listener = listener;
        return this;
    }

    public Loader a() {
        return b;
    }

    public static final class Loader {
        final String adUnitId;
        b_2 listener;
        wl adLoaded;

        Loader(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public void m1(wl adLoaded) throws RemoteException {
            this.adLoaded = adLoaded;
        }

        public void r3(ck options) throws RemoteException {
        }

        public void a(f_2 request) {
            new Handler(Looper.getMainLooper()).post(() -> {
                k_2 error = k_2.nextError;
                if (error != null) {
                    listener.b(error);
                    return;
                }
                adLoaded.a(new NativeAd("Ad " + adUnitId, "A plain stand-in ad.", "Open"));
                listener.d();
            });
        }
    }
}
