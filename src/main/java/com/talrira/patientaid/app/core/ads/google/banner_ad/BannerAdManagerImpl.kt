/*
 * Decides whether a banner may be shown, then loads one through the injected IAdLoader and places
 * it in a FrameLayout container. showBannerAd runs the display checks first and clears the
 * container. On success it tags the AdView with R.id.adView, adds it, sizes the container to the
 * ad height and makes it visible before notifying the caller. pauseBannerAd and releaseBannerAd
 * find the view by that same id, so they only act on containers filled by showBannerAd. Failures
 * are logged and reported through handleFailure.
 */
package com.talrira.patientaid.app.core.ads.google.banner_ad

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdView
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.ads.google.ads.repository.AdLoadCallback
import com.talrira.patientaid.app.core.ads.google.ads.repository.IAdLoader
import com.talrira.patientaid.app.core.ads.google.utils.BannerType
import com.talrira.patientaid.app.core.ads.google.utils.CansAdsShow
import logging.AppLog

class BannerAdManagerImpl(private val context: Context, private val adLoader: IAdLoader<AdView>) : BannerAdManager {

    override fun showBannerAd(
        adUnitId: String,
        type: BannerType?,
        minInterval: Long,
        lastAdShowDate: String,
        adContainer: FrameLayout,
        callback: AdLoadCallback<AdView>
    ) {
        // A non-null result from validateAdDisplayConditions is an error message: it is reported
        // and the method returns before any ad is requested.
        if (CansAdsShow.validateAdDisplayConditions(context, adUnitId, minInterval, lastAdShowDate)?.let {
                handleFailure(it, callback)
                return
            } != null) return

        adContainer.removeAllViews()


        // A null type makes the loader fall back to StandardBanner.
        adLoader.loadAd(adUnitId, type, callback = object : AdLoadCallback<AdView> {
            override fun onAdLoaded(ad: AdView) {
                AppLog.tag(TAG).debug("Ad loaded successfully")

                ad.id = R.id.adView
                adContainer.addView(ad)
                val params = adContainer.layoutParams
                // Uses the ad size's pixel height for this device's screen density; a null ad size
                // sets the container height to 0.
                params.height = ad.adSize?.getHeightInPixels(ad.context) ?: 0
                adContainer.layoutParams = params

                adContainer.visibility = View.VISIBLE

                callback.onAdLoaded(ad)
            }

            override fun onAdDismissed() {
            }

            override fun onAdFailedToLoad(errorMessage: String) {
                handleFailure("Ad failed to load: $errorMessage", callback)
            }
        })
    }

    override fun pauseBannerAd(adContainer: View) {
        val adView: AdView? = adContainer.findViewById(R.id.adView)
        if (adView != null) {
            adView.pause()
        } else {
            AppLog.tag(TAG).warn("AdView not found in adContainer")
        }
    }

    override fun releaseBannerAd(adContainer: View) {
        val adView: AdView? = adContainer.findViewById(R.id.adView)
        if (adView != null) {
            adView.destroy()
        } else {
            AppLog.tag(TAG).warn("AdView not found in adContainer")
        }
    }


    companion object {

        private const val TAG = "BannerAdManager"
    }

    private fun handleFailure(error: String, callback: AdLoadCallback<AdView>) {
        AppLog.tag(TAG).error(error)
        callback.onAdFailedToLoad(error)
    }

}
