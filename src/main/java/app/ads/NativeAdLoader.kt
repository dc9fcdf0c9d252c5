/*
 * Loads one native ad and binds it into an inflated NativeAdView. loadAd either shows an ad
 * already held in the shared cachedAd or starts a request, and the NativeAdListener it registers
 * calls back into populateAdView once the load finishes. populateAdView picks a layout from
 * adPosition, replaces the container's content with it, fills each asset view the layout contains
 * and then registers the ad on the view. Both display paths clear the cache after use.
 */
package app.ads

import android.content.Context
import android.os.RemoteException
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.NativeAdLoadedListenerBinder
import com.google.android.gms.internal.ads.NativeAdOptionsParcel
import com.solvira.yaseen.pro.R

class NativeAdLoader(val context: Context) {
    /**
     * A null ad hides nativeContainer and leaves adMobNativeContainer untouched; otherwise the
     * loading placeholder is hidden and the ad view is built.
     */
    fun populateAdView(
        ad: NativeAd?,
        nativeContainer: ConstraintLayout,
        adMobNativeContainer: FrameLayout,
        adPosition: Int,
        currentAd: String,
        adClosePressed: () -> Unit
    ) {

        if (ad != null) {
            nativeContainer.findViewById<TextView>(R.id.loading_ad)?.visibility = View.GONE
            val inflater = LayoutInflater.from(context)

            // The layout is picked by range: 90..179 uses seven_c, 180..269 full-size action-down,
            // 280..349 full-size up-action, and every other value, including anything below 90,
            // 270..279 or 350 and up, uses real_seven_b; e.g. 275 gives real_seven_b and 300 gives
            // up_action_one_b.
            val inflatable =
                if (adPosition in 60..89) {
                    R.layout.admob_native_banner_real_seven_b
                } else if (adPosition in 90..179) {
                    R.layout.admob_native_banner_seven_c
                } else if (adPosition in 180..269) {
                    R.layout.full_size_native_ad_action_down_one_a
                } else if (adPosition < 280 || adPosition >= 350) {
                    R.layout.admob_native_banner_real_seven_b
                } else {
                    R.layout.full_size_native_ad_up_action_one_b
                }
            val adView =
                inflater.inflate(inflatable, null) as NativeAdView

            adMobNativeContainer.visibility = View.VISIBLE
            // Clearing first keeps the container at one ad view when loads repeat.
            adMobNativeContainer.removeAllViews()
            adMobNativeContainer.addView(adView)

            // Only layouts that include ad_media get a media view, and the cast throws if that id
            // is not a MediaView.
            if (adView.findViewById<View>(R.id.ad_media) != null) {
                adView.mediaView = adView.findViewById<View>(R.id.ad_media) as MediaView
            }

            // Missing ids leave these asset views null, and each block below skips a null view.
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)

            val callBg = adView.findViewById<ImageFilterView>(R.id.call_to_action_bg)

            if (adView.headlineView != null) {
                (adView.headlineView as TextView).text = ad.headline
                adView.headlineView?.isSelected = true
            }
            if (adView.bodyView != null) {
                // Body and call to action become INVISIBLE when absent, so they keep their space,
                // while a missing icon uses GONE.
                if (ad.body == null) {
                    adView.bodyView?.visibility = View.INVISIBLE
                } else {
                    adView.bodyView?.visibility = View.VISIBLE
                    (adView.bodyView as TextView).text = ad.body
                }
            }
            if (adView.callToActionView != null) {

                if (ad.callToAction == null) {
                    adView.callToActionView?.visibility = View.INVISIBLE
                } else {
                    adView.callToActionView?.visibility = View.VISIBLE
                    (adView.callToActionView as TextView).text = ad.callToAction
                }
            }

            if (adView.iconView != null) {
                if (ad.icon == null) {
                    adView.iconView?.visibility = View.GONE
                } else {
                    (adView.iconView as ImageView).setImageDrawable(ad.icon!!.drawable)
                    adView.iconView?.visibility = View.VISIBLE
                }
            }
            // Price and store text is filled when present, yet both views end GONE either way, as
            // do star rating and advertiser.
            if (adView.priceView != null) {
                if (ad.price == null) {
                    adView.priceView?.visibility = View.GONE
                } else {
                    adView.priceView?.visibility = View.GONE
                    (adView.priceView as TextView).text = ad.price
                }
            }
            if (adView.storeView != null) {
                if (ad.store == null) {
                    adView.storeView?.visibility = View.GONE
                } else {
                    adView.storeView?.visibility = View.GONE
                    (adView.storeView as TextView).text = ad.store
                }
            }
            if (adView.starRatingView != null) {
                if (ad.starRating != null) {
                    (adView.starRatingView as RatingBar).rating = ad.starRating!!.toFloat()
                }
                adView.starRatingView?.visibility = View.GONE
            }
            if (adView.advertiserView != null) {
                if (ad.advertiser != null) {
                    (adView.advertiserView as TextView).text = ad.advertiser
                }
                adView.advertiserView?.visibility = View.GONE
            }
            // setNativeAd comes after every asset view is assigned, so the SDK registers the
            // filled views with this ad.
            adView.setNativeAd(ad)
        } else {
            nativeContainer.visibility = View.GONE
        }
    }

    /**
     * layout is the outer native container and layout1 the frame that receives the ad view; with a
     * cached ad they are shown and filled at once, otherwise a request is started and the listener
     * displays the result.
     */
    fun loadAd(
        layout: ConstraintLayout,
        layout1: FrameLayout,
        adPosition: Int,
        adUnitId: String,
        currentAd: String,
        closeCallback: () -> Unit
    ) {

        if (cachedAd == null) {
            Log.i("SingleAdsStatus", "Null")

            val builder = f4.AdLoaderBuilder(context.applicationContext, adUnitId)
            val adLoader = builder.loader
            val callback = u7.a_2(15)
            try {
                // A RemoteException here is only logged, and the load still goes ahead.
                adLoader.setNativeAdLoadedListener(NativeAdLoadedListenerBinder(1, callback))
            } catch (e: RemoteException) {
                p4.AdsLogger.warning("Failed to add google native ad listener", e)
            }


            // The listener gets the same containers, position and close callback so it can call
            // populateAdView after the load.
            builder.withAdListener(
                NativeAdListener(
                    layout,
                    closeCallback,
                    this,
                    layout1,
                    adPosition,
                    currentAd,
                )
            )
            val adOptions =
                NativeAdOptionsParcel(4, false, -1, false, 1, null, false, 0, 0, false, 0)
            try {
                adLoader.setNativeAdOptions(adOptions)
            } catch (e: RemoteException) {
                p4.AdsLogger.warning("Failed to specify native ad options", e)
            }
            builder.build().loadAd(f4.AdRequest(f4.AdRequestBuilder(2)))


        } else {
            Log.i("SingleAdsStatus", "not null")
            val ad = cachedAd

            layout.visibility = View.VISIBLE
            layout1.visibility = View.VISIBLE
            populateAdView(ad, layout, layout1, adPosition, currentAd, closeCallback)
            // Clearing the cache makes the stored ad one-shot, so the next call requests a fresh
            // ad.
            cachedAd = null
        }
    }


    companion object {
        /**
         * Shared by every loader instance; loadAd and NativeAdListener read it and set it to null
         * after display.
         */
        var cachedAd: NativeAd? = null
    }

}
