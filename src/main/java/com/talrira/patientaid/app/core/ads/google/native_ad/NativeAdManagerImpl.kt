/*
 * Checks whether a native ad may be shown, then loads one through the injected IAdLoader and keeps
 * it so it can be destroyed later. Calls run through showNativeAdd, then CansAdsShow validation,
 * then adLoader.loadAd, then the caller's callback. Validation errors and load errors both go
 * through handleFailure, which logs the message and forwards it as the failure text.
 * releaseNativeAd destroys the held ad and clears it, so it belongs where the ad stops being
 * displayed.
 */
package com.talrira.patientaid.app.core.ads.google.native_ad

import android.content.Context

import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.nativead.NativeAd
import com.talrira.patientaid.app.core.ads.google.ads.repository.AdLoadCallback
import com.talrira.patientaid.app.core.ads.google.ads.repository.IAdLoader
import com.talrira.patientaid.app.core.ads.google.utils.CansAdsShow

import logging.AppLog

class NativeAdManagerImpl(
    private val context: Context,
    private val adLoader: IAdLoader<NativeAd>,
) : NativeAdManager {

    /**
     * Set only when a load succeeds and cleared by releaseNativeAd; null means no ad is held.
     */
    private var nativeAd: NativeAd? = null

    companion object {
        private const val TAG = "NativeAdManager"
    }

    // Helper function to log errors and invoke the callback
    private fun handleFailure(message: String, callback: AdLoadCallback<NativeAd>) {
        AppLog.tag(TAG)
        AppLog.error(message)
        callback.onAdFailedToLoad(message)
    }

    override fun showNativeAdd(
        adUnitId: String,
        minInterval: Long,
        lastAdShowDate: String,
        templateView: TemplateView,
        callback: AdLoadCallback<NativeAd>
    ) {
        // 1. Validate pre-conditions
        val validationError = CansAdsShow.validateAdDisplayConditions(
            context = context,
            adUnitId = adUnitId,
            interval = minInterval,
            lastAdShowDate = lastAdShowDate
        )

        // 2. If validation fails, report the error via callback and exit
        if (validationError != null) {
            // validateAdDisplayConditions returns null when showing is allowed and a message
            // otherwise. That message becomes the failure text, and no load request is made.
            handleFailure(validationError, callback)
            return
        }

        // 3. If validation passes, proceed with loading the ad
        adLoader.loadAd(adUnitId, null, object : AdLoadCallback<NativeAd> {
            override fun onAdLoaded(ad: NativeAd) {
                AppLog.tag(TAG)
                AppLog.debug("Ad loaded successfully")
                // Stored before forwarding so releaseNativeAd can destroy this ad even though the
                // caller also holds it.
                nativeAd = ad
                callback.onAdLoaded(ad)
            }

            override fun onAdDismissed() {
                TODO("Not yet implemented")
            }

            override fun onAdFailedToLoad(errorMessage: String) {
                // Adds a prefix to the loader's message, so load failures can be told apart from
                // validation failures in logs and callbacks.
                handleFailure("Ad failed to load: $errorMessage", callback)
            }
        })
    }

    override fun releaseNativeAd() {
        // destroy frees the SDK's resources for the ad. Setting the field to null afterwards makes
        // a second release call do nothing but log.
        nativeAd?.destroy()
        nativeAd = null
        AppLog.tag(TAG)
        AppLog.debug("Native ad resources have been released.")
    }
}
