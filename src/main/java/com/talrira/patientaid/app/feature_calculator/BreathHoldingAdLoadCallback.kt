/*
 * Receives the interstitial load result for BreathHoldingActivity. A failure logs the message and
 * clears the activity's interstitialAd. A success stores the ad there and attaches
 * AdFullScreenCallback with kind 0.
 */
package com.talrira.patientaid.app.feature_calculator

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import app.text.StringHelper

class BreathHoldingAdLoadCallback(
    val activity: BreathHoldingActivity
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        StringHelper.logDebug(
            "Ad failed to load: ", adError.message,
            "BreathHoldingTestActivity"
        )
        // Leaves the activity holding no ad after a failed load, whatever it held before.
        activity.interstitialAd = null
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        Log.d("BreathHoldingTestActivity", "Ad was loaded.")
        activity.interstitialAd = ad
        ad.fullScreenContentCallback =
            AdFullScreenCallback(activity, 0)
    }
}
