/*
 * Requests a full-screen interstitial ad from the Google Mobile Ads SDK and relays the outcome to
 * the caller's AdLoadCallback; the banner type argument is not used.
 */
package com.talrira.patientaid.app.core.ads.google.interstitial_ad

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.talrira.patientaid.app.core.ads.google.ads.repository.AdLoadCallback
import com.talrira.patientaid.app.core.ads.google.ads.repository.IAdLoader
import com.talrira.patientaid.app.core.ads.google.utils.BannerType

class InterstitialAdLoader(
    private val context: Context
) : IAdLoader<InterstitialAd> {

    override fun loadAd(adUnitId: String, type: BannerType?, callback: AdLoadCallback<InterstitialAd>) {

        // Sets the ad request's HTTP timeout to 15_000 milliseconds, that is 15 seconds.
        val adRequest = AdRequest.Builder().setHttpTimeoutMillis(15_000).build()

        InterstitialAd.load(
            context,
            adUnitId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    callback.onAdLoaded(ad)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // Falls back to a fixed text when the SDK's message is null, so the callback
                    // always receives a non-null string.
                    callback.onAdFailedToLoad(error.message ?: "Unknown error")
                }
            }
        )
    }
}
