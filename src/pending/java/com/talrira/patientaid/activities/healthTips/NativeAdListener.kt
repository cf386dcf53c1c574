package com.talrira.patientaid.activities.healthTips

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Listener for native ad loading events.
 *
 * @property callback A function to be called with the ad load status (true if loaded, false if failed).
 */
class NativeAdListener(
    private val callback: (Boolean) -> Unit
): AdListener() {

    /**
     * Failure reports false to the callback, which picks the fallback.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        Log.d("NativeAd", "Native Ad Failed : -> ${adError.message}")
        callback.invoke(false)
    }

    /**
     * Success reports true to the same callback.
     */
    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.d("NativeAd", "Native Ad Loaded")
        callback.invoke(true)
    }
}
