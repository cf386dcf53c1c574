/*
 * Keeps one interstitial ad in GlobalAd.mInterstitialSymptom and runs it through a load, show and
 * clear cycle. loadinterAd fetches only into an empty slot and answers true or false once the SDK
 * replies. showInterAd wires dismiss, failure and shown handlers onto the held ad before showing
 * it, and each of these handlers nulls the slot. An ad can only be shown after a true load result
 * and before any show event has cleared it.
 */
package com.talrira.patientaid.app.core.ads.google.admobAdsUpdated

import android.app.Activity
import android.content.Context
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

object InterstistialAdHelperSymptom {


    fun loadinterAd(context: Context?, adUnitId: String, callback: (Boolean) -> Any?) {

        if (GlobalAd.mInterstitialSymptom == null) {

            // A null context throws here because of !!; 15000 ms caps the HTTP wait at 15 seconds.
            InterstitialAd.load(
                context!!,
                adUnitId,
                AdRequest.Builder().setHttpTimeoutMillis(15000).build(),

                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        Log.d("InterAD", "InterAd was loaded.")
                        GlobalAd.mInterstitialSymptom = interstitialAd

                        callback.invoke(true)
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        GlobalAd.mInterstitialSymptom = null
                        Log.d("InterAD", adError.message)

                        callback.invoke(false)
                    }
                })
        } else {

            // While an ad is held, this call does nothing more than log, and the callback is never
            // called.
            Log.d("InterAD", "Ad is already loaded but not shown yet")

        }
    }


    fun showInterAd(activity: Activity,  callback: (Boolean, String?) -> Unit) {


        // The handlers must be attached before show runs, or its events are lost; with no ad held,
        // this assignment is skipped.
        GlobalAd.mInterstitialSymptom?.fullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {

                    Log.d("InterAD", "InterAd was dismissed.")

                    GlobalAd.mInterstitialSymptom = null

                    callback.invoke(true, null)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {

                    Log.d("InterAD", "InterAd failed to show -> " + adError.message)

                    // The slot is cleared on this path, so a fresh ad can be loaded.
                    GlobalAd.mInterstitialSymptom = null

                    callback.invoke(false, adError.message)
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d("InterAD", "InterAd showed fullscreen content.")
                    // Because of this, the slot reads null while the ad is displayed, so the next
                    // load can start a fetch before dismissal.
                    GlobalAd.mInterstitialSymptom = null
                }
            }

        if (GlobalAd.mInterstitialSymptom != null) {
            Log.d("InterAD", "The interstitial ad is ready to show.")

            GlobalAd.mInterstitialSymptom?.show(activity)
        } else {

            Log.d("InterAD", "The interstitial ad wasn't ready yet.")
            // This is the immediate answer for an empty slot, so show never blocks waiting for a
            // load.
            callback.invoke(false, "Inter Ad is not ready yet!")
        }
    }

}
