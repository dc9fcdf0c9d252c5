/*
 * Reacts to native ad load events. A failure hides the native container and runs the close
 * callback. A successful load shows the ad held in NativeAdLoader.cachedAd, but only if the
 * activity window is on screen, and then clears that cache.
 */
package app.ads

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

class NativeAdListener (private val nativeContainer: ConstraintLayout, private val closeCallback: () -> Unit, private val loader: NativeAdLoader, private val adMobContainer: FrameLayout, private val adPosition: Int, private val currentAd: String) : f4.AdListener() {
    override fun onAdFailedToLoad(error: f4.LoadAdError) {
        val code = error.code
        val message = error.message
        Log.i("SingleAdsStatus", "Failed; code: $code, message: $message")
        nativeContainer.visibility = View.GONE
        closeCallback()
    }

    override fun onAdLoaded() {
        Log.i("SingleAdsStatus", "Loaded")
        // loader.context must be an Activity, or this cast throws.
        val isShown = (loader.context as Activity).window.decorView.rootView.isShown
        // If the window is not shown, the ad stays in cachedAd, so the next NativeAdLoader.loadAd
        // call displays it without a new request.
        if (isShown) {
            Log.i("SingleAdsStatus", "Screen Visible")
            val ad = NativeAdLoader.cachedAd
            nativeContainer.visibility = View.VISIBLE
            adMobContainer.visibility = View.VISIBLE
            loader.populateAdView(ad, nativeContainer, adMobContainer, adPosition, currentAd,closeCallback)
            NativeAdLoader.cachedAd = null
        }
    }

    override fun onAdClicked() {
        // For currentAd "home" the name is "home_ad_clicked".
        val eventName =  currentAd + "_ad_clicked"
        try {
            val bundle = Bundle()
            bundle.putString(eventName, eventName)
        } catch (e: Exception) {
        }
    }
}
