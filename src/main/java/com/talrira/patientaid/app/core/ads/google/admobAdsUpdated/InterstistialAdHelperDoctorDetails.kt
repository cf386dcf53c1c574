/*
 * Loads and shows a single interstitial ad for the doctor details flow, holding it in the shared
 * GlobalAd.mInterstitialDoctorDetails slot between the two calls. loadinterAd fills the slot only
 * when it is empty and reports success or failure through EventCallback. showInterAd is meant to
 * follow a successful load: it attaches a full-screen callback and shows the stored ad. The slot
 * is cleared once the ad shows, is dismissed or fails to show, so each loaded ad is shown at most
 * once and the next load can proceed.
 */
package com.talrira.patientaid.app.core.ads.google.admobAdsUpdated

import callbacks.EventCallback
import K4.ResultCallback
import android.app.Activity
import android.content.Context
import android.util.Log
import app.text.StringHelper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

object InterstistialAdHelperDoctorDetails {

    private const val TAG = "InterAD"
    fun loadinterAd(
        context: Context?,
        adUnitId: String, callback: EventCallback
    ) {
        // When an ad is already waiting, no request is made and the callback is never invoked, so
        // a caller waiting on it gets no answer.
        if (GlobalAd.mInterstitialDoctorDetails == null) {

            // The request gives up its HTTP call after 15000 ms. The context is force-unwrapped,
            // so a null context throws before any request is sent.
            var adRequest: AdRequest = AdRequest.Builder().setHttpTimeoutMillis(15000).build()
            InterstitialAd.load(
                context!!,
                adUnitId,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        // The ad reference will be null until
                        // an ad is loaded.
                        Log.d(TAG, "InterAd was loaded.")
                        GlobalAd.mInterstitialDoctorDetails = interstitialAd
                        callback.invoke(true)
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // Handle the error
                        GlobalAd.mInterstitialDoctorDetails = null
                        Log.d(TAG, adError.message)
                        callback.invoke(false)
                    }
                })
        } else {
            Log.d(TAG, "Ad is already loaded but not shown yet")
        }
    }

    fun showInterAd(activity: Activity, callback: ResultCallback) {
        // The callback is attached before showing so that each outcome reaches ResultCallback.
        // With an empty slot the safe call skips this assignment and the else branch reports
        // instead.
        GlobalAd.mInterstitialDoctorDetails?.fullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    // Make sure to set your reference to null so you don't
                    // show it a second time.
                    Log.d(TAG, "InterAd was dismissed.")

                    GlobalAd.mInterstitialDoctorDetails = null
                    // Only dismissal reports true; the caller receives (true, null) after the user
                    // closes the ad.
                    callback?.invoke(true,null)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when fullscreen content failed to show.

                    StringHelper.logDebug("InterAd failed to show -> ", adError.message, TAG)
                    // The slot is cleared on this path, so a fresh ad can be loaded.
                    GlobalAd.mInterstitialDoctorDetails = null
                    callback?.invoke(false,adError.message)
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    Log.d(TAG, "InterAd showed fullscreen content.")
                    // Clearing the slot on show leaves it empty while the ad is still on screen,
                    // so a new load can start before dismissal.
                    GlobalAd.mInterstitialDoctorDetails = null
                }
            }

        if (GlobalAd.mInterstitialDoctorDetails != null) {
            Log.d(TAG, "The interstitial ad is ready to show.")
            GlobalAd.mInterstitialDoctorDetails?.show((activity))
        } else {
            Log.d(TAG, "The interstitial ad wasn't ready yet.")
            // A show request with nothing loaded reports false with a fixed message, without
            // starting a load.
            callback?.invoke(false,"Inter Ad is not ready yet!")
        }
    }
}
