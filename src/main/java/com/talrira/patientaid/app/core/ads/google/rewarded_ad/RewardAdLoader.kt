/*
 * Requests a rewarded ad for an ad unit and reports the outcome through the app's AdLoadCallback.
 * A failure is reduced to its message, and the bannerType argument is not read.
 */
package com.talrira.patientaid.app.core.ads.google.rewarded_ad

import android.content.Context

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.talrira.patientaid.app.core.ads.google.ads.repository.AdLoadCallback
import com.talrira.patientaid.app.core.ads.google.ads.repository.IAdLoader
import com.talrira.patientaid.app.core.ads.google.utils.BannerType

class RewardAdLoader(private val context: Context) : IAdLoader<RewardedAd> {

    override fun loadAd(
        adUnitId: String,
        bannerType: BannerType?,
        callback: AdLoadCallback<RewardedAd>
    ) {

        // Sets a 15000 ms HTTP timeout on the request, which bounds how long the SDK waits on the
        // network.
        val adRequest = AdRequest.Builder()
            .setHttpTimeoutMillis(15000)
            .build()
        // The load is asynchronous; the outcome is delivered later through one of the two
        // overrides below.
        RewardedAd.load(
            context,
            adUnitId,
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    callback.onAdLoaded(ad)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    callback.onAdFailedToLoad(error.message)
                }
            }
        )
    }

}
