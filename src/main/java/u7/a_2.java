package u7;

import app.ads.NativeAdLoader;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The app's merged listeners, picked by kind: 15 keeps a loaded native ad in NativeAdLoader.cachedAd.
 */
public final class a_2 implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        if (kind == 15) {
            NativeAdLoader.Companion.setCachedAd(ad);
        }
    }
}
