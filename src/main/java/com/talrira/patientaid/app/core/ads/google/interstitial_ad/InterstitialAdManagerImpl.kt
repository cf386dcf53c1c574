package com.talrira.patientaid.app.core.ads.google.interstitial_ad

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.talrira.patientaid.app.core.ads.google.ads.repository.AdLoadCallback
import com.talrira.patientaid.app.core.ads.google.ads.repository.IAdLoader
import com.talrira.patientaid.app.core.ads.google.utils.CansAdsShow
import com.talrira.patientaid.app.core_utils.TimeUtils
import logging.AppLog

class InterstitialAdManagerImpl(private val context: Context, private val adLoader: IAdLoader<InterstitialAd>) : InterstitialAdManager {

    private var interstitialAd: InterstitialAd? = null
    /**
     * Set by refreshAd and cleared only by a successful load. While it is true, the skip check at
     * the start of lodeInterstitialAd is bypassed.
     */
    private var isRefreshing = false


    override fun isAdReady(): Boolean = interstitialAd != null

    /**
     * Loads an interstitial ad.
     *
     * @param adUnitId The ad unit ID for the interstitial ad.
     * @param minInterval The minimum interval between ad displays.
     * @param lastAdShowDate The date and time of the last ad display.
     * @param callback The callback to handle ad loading and failure events.
     */
    override fun lodeInterstitialAd(
        adUnitId: String,
        minInterval: Long,
        lastAdShowDate: String,
        callback: AdLoadCallback<InterstitialAd>?
    ) {
        // Skip loading while an ad is already loaded and the last one was shown less than an hour ago
        if (interstitialAd != null && !isRefreshing && TimeUtils.diffTimeInMinutes(lastAdShowDate) < 60L ) {
            callback?.onAdFailedToLoad("interstitialAd Ad already shown")
            return
        }

        // A failed display check stops the load only when no ad is held. With a cached ad, the
        // method goes on and loads a replacement.
        CansAdsShow.validateAdDisplayConditions(context, adUnitId, minInterval, lastAdShowDate)?.let {
            if (interstitialAd == null){
                AppLog.tag(TAG).debug("interstitialAd Ad not yet")
                handleFailure(it,callback)
                return
            }
        }

        adLoader.loadAd(adUnitId, null, callback = object : AdLoadCallback<InterstitialAd> {
            override fun onAdLoaded(ad: InterstitialAd) {
                // The loaded ad replaces any cached one and ends a pending refresh.
                interstitialAd = ad
                isRefreshing = false
                AppLog.tag(TAG).debug("interstitialAd Ad loaded successfully")
                callback?.onAdLoaded(ad)
            }

            override fun onAdDismissed() {
                TODO("Not yet implemented")
            }

            override fun onAdFailedToLoad(errorMessage: String) {
                // A failed load drops any cached ad, so isAdReady returns false afterwards.
                interstitialAd = null
                AppLog.tag(TAG).error("interstitialAd Ad failed to load: $errorMessage")
                handleFailure(errorMessage, callback)
            }
        })
    }

    /**
     * Handles failure during the ad loading process.
     *
     * @param error The error message describing the failure.
     * @param callback The callback to notify the caller about the failure.
     */
    private fun handleFailure(error: String, callback: AdLoadCallback<InterstitialAd>?) {
        AppLog.tag(TAG).error(error)
        callback?.onAdFailedToLoad(error)
    }



    /**
     * Shows the interstitial ad if it's loaded and ready to be displayed.
     *
     * @param activity The activity where the interstitial ad will be shown.
     * @param callback The callback to notify the caller when the ad is dismissed or failed to show.
     */
    override fun showInterstitialAd(
        activity: Activity,
        callback: AdLoadCallback<InterstitialAd>
    ) {
        // Copied to a local so the callbacks below keep a non-null reference after the field is
        // cleared.
        val ad = interstitialAd
        if (ad == null) {
            AppLog.tag(TAG).debug("interstitialAd Ad not loaded yet")
            callback.onAdFailedToLoad("Ad not loaded yet") // Notify failure
            return
        }

        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                AppLog.tag(TAG).debug("interstitialAd Ad dismissed")
                // Dismissal is reported through onAdLoaded, so callers treat it as the signal to
                // continue.
                callback.onAdLoaded(ad) // Notify after dismissal
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                AppLog.tag(TAG).error("interstitialAd Ad failed to show: ${adError.message}")
                callback.onAdFailedToLoad(adError.message) // Notify failure
            }

            override fun onAdShowedFullScreenContent() {
                AppLog.tag(TAG).debug("interstitialAd Ad shown")
                // Clearing the field once the ad is shown keeps it from being shown twice and lets
                // the next load proceed.
                interstitialAd = null // Clear the ad after it's shown
            }
        }

        interstitialAd?.show(activity)
    }

    /**
     * Drops the cached ad and marks a refresh, so the next lodeInterstitialAd fetches a new ad.
     */
    override fun refreshAd() {
        isRefreshing = true
        interstitialAd = null
    }

    companion object {
        private const val TAG = "InterstitialAdManager"
    }

}
