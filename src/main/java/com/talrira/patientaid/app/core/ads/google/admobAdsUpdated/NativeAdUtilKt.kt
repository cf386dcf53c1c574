/*
 * Fetches a native ad with the Google Mobile Ads AdLoader and renders it into a TemplateView.
 * loadNativeAd builds the loader, passes each delivered NativeAd to displayNativeAd, and reports
 * success or failure through adListener as true or false. displayNativeAd applies a default style,
 * binds the ad and makes the view visible.
 */
@file:JvmName("NativeAdUtilKt")

package com.talrira.patientaid.app.core.ads.google.admobAdsUpdated

import android.app.Activity
import android.view.View

import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

import logging.AppLog

fun loadNativeAd(
    activity: Activity,
    templateView: TemplateView,
    adUnitId: String,
    adListener: (Boolean) -> Any?,
) {

    // The ad itself arrives through forNativeAd, while adListener only gets a Boolean, so callers
    // learn the outcome but never hold the NativeAd.
    val adLoader =
        AdLoader.Builder(activity, adUnitId)
            .forNativeAd { nativeAd -> displayNativeAd(templateView, activity, nativeAd) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)

                    AppLog.tag("NativeAd")
                    AppLog.debug("Native Ad Failed : -> ${adError.message}")
                    adListener.invoke(false)
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()

                    AppLog.tag("NativeAd")
                    AppLog.debug("Native Ad Loaded")


                    adListener.invoke(true)
                }
            })
            .build()

    // The loader starts the fetch here, and results come back later through the callbacks above.
    val adRequest = AdRequest.Builder().build()
    adLoader.loadAd(adRequest)
}

/** Shows nativeAd in templateView with the default template style. */
fun displayNativeAd(templateView: TemplateView, activity: Activity, nativeAd: NativeAd) {
    val styles = NativeTemplateStyle.Builder().build()

    templateView.setStyles(styles)
    templateView.setNativeAd(nativeAd)
    templateView.visibility = View.VISIBLE

    // Release the ad if the activity is already gone
    if (activity.isDestroyed || activity.isFinishing) {
        // For example, if the user has already left the activity when the ad arrives, the ad is
        // destroyed right after being bound.
        nativeAd.destroy()
    }
}
