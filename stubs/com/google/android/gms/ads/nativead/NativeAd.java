package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for Google Mobile Ads' native ad: a plain ad with a headline (d), body (b), call to
 * action (c) and a blank icon (e); it has no advertiser (a), price (f), star rating (h) or store (i).
 */
public final class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Image icon = new Image(new ColorDrawable(Color.LTGRAY));

    public NativeAd(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    public String a() {
        return null;
    }

    public String b() {
        return body;
    }

    public String c() {
        return callToAction;
    }

    public String d() {
        return headline;
    }

    public Image e() {
        return icon;
    }

    public String f() {
        return null;
    }

    public Double h() {
        return null;
    }

    public String i() {
        return null;
    }

    /** An ad image: b is its drawable. */
    public static final class Image {
        public final Drawable b;

        public Image(Drawable drawable) {
            this.b = drawable;
        }
    }

    /** Receives each native ad a loader gets. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
