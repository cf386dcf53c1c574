/*
 * Builds a new AdView for each request, sizes it from the banner type (falling back to
 * StandardBanner when the type is null), starts the load, and forwards the SDK's result to the
 * caller's AdLoadCallback.
 */
package com.talrira.patientaid.app.core.ads.google.banner_ad

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.talrira.patientaid.app.core.ads.google.ads.repository.AdLoadCallback
import com.talrira.patientaid.app.core.ads.google.ads.repository.IAdLoader
import com.talrira.patientaid.app.core.ads.google.utils.AdSizeUtils
import com.talrira.patientaid.app.core.ads.google.utils.BannerType

class BannerAdLoader(
    private val context: Context
) : IAdLoader<AdView> {

    override fun loadAd(adUnitId: String, type: BannerType?,callback: AdLoadCallback<AdView>) {
        // Each call creates a separate AdView, so repeated calls produce separate views.
        val adView = AdView(context)

        adView.setAdSize(AdSizeUtils.getAdSize(adView.context, type ?: BannerType.StandardBanner))
        adView.adUnitId = adUnitId
        val adRequest = AdRequest.Builder().build()

        adView.loadAd(adRequest)

        adView.adListener = object : com.google.android.gms.ads.AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Only the error's message string is passed on; the error code is dropped.
                callback.onAdFailedToLoad(loadAdError.message)
            }

            override fun onAdLoaded() {
                // Hands the caller the AdView itself, ready to be added to a layout.
                callback.onAdLoaded(adView)
            }
        }
    }


}
