package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for Google Mobile Ads' native ad: a plain ad with a headline, body, call to action and a
 * blank icon; it has no advertiser, price, star rating or store.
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

    /**
     * Always null here; the real ad returns these assets where the ad has them.
     */
    public String getAdvertiser() {
        return null;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getHeadline() {
        return headline;
    }

    public Image getIcon() {
        return icon;
    }

    public String getPrice() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getStore() {
        return null;
    }

    /** An ad image and its drawable. */
    public static final class Image {
        public final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }
    }

    /** Receives each native ad a loader gets. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
