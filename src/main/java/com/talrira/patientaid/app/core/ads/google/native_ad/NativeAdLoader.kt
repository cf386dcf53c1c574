/*
 * Loads native ads through the Google Mobile Ads AdLoader for one ad unit and passes the result to
 * the app's AdLoadCallback. A loaded ad reaches the caller through forNativeAd, and a failure
 * reaches it through the AdListener, which forwards only the error message. The bannerType
 * argument is not read.
 */
package com.talrira.patientaid.app.core.ads.google.native_ad

import android.content.Context

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.talrira.patientaid.app.core.ads.google.ads.repository.AdLoadCallback
import com.talrira.patientaid.app.core.ads.google.ads.repository.IAdLoader
import com.talrira.patientaid.app.core.ads.google.utils.BannerType

import logging.AppLog

class NativeAdLoader(private val context: Context) : IAdLoader<NativeAd> {
    override fun loadAd(
        adUnitId: String,
        bannerType: BannerType?,
        callback: AdLoadCallback<NativeAd>
    ) {

        // The builder sends each loaded NativeAd straight to the caller's onAdLoaded. The listener
        // below handles only failure reporting and logging.
        val adLoader = AdLoader.Builder(context, adUnitId)
            .forNativeAd { nativeAd -> callback.onAdLoaded(nativeAd) }
            .withAdListener(object : AdListener() {
                // Logs the failure and then reduces the LoadAdError to its message string, because
                // that is what the callback takes.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    AppLog.tag("NativeAdLoader")
                    AppLog.error("Ad failed to load: ${error.message}")
                    callback.onAdFailedToLoad(error.message)
                }

                // Only logs; the ad object itself arrives through forNativeAd.
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    AppLog.tag("NativeAdLoader")
                    AppLog.debug("Ad loaded")

                }
            })
            .build()
        // Starts an asynchronous load with a plain request; results come back later through the
        // callbacks above.
        adLoader.loadAd(AdRequest.Builder().build())
    }
}
