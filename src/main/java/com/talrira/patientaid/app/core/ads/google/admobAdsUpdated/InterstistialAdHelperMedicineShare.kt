/*
 * Loads and shows one interstitial ad held in the shared GlobalAd.mInterstitialMedicineShare slot.
 * loadinterAd starts a fetch only when the slot is empty, and reports the result through its
 * callback. showInterAd attaches full-screen callbacks to whatever ad is in the slot and shows it,
 * or reports at once that no ad is ready. Every show outcome empties the slot, so a later
 * loadinterAd call can fetch a fresh ad.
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

object InterstistialAdHelperMedicineShare {


    fun loadinterAd(context: Context?, adUnitId: String, callback: (Boolean) -> Any?) {

        if (GlobalAd.mInterstitialMedicineShare == null) {

            // context must be non-null, because !! throws on null; the request stops its HTTP
            // fetch after 15000 ms, which is 15 seconds.
            InterstitialAd.load(
                context!!,
                adUnitId,
                AdRequest.Builder().setHttpTimeoutMillis(15000).build(),

                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        Log.d("InterAD", "InterAd was loaded.")
                        GlobalAd.mInterstitialMedicineShare = interstitialAd

                        callback.invoke(true)
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        GlobalAd.mInterstitialMedicineShare = null
                        Log.d("InterAD", adError.message)

                        callback.invoke(false)
                    }
                })
        } else {

            // No fetch starts here, and the callback is not invoked on this path.
            Log.d("InterAD", "Ad is already loaded but not shown yet")

        }
    }


    fun showInterAd(activity: Activity, callback: (Boolean, String?) -> Unit) {


        // This is set before show so that dismiss, failure and shown events reach this object;
        // when the slot is empty, the safe call makes it a no-op.
        GlobalAd.mInterstitialMedicineShare?.fullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {

                    Log.d("InterAD", "InterAd was dismissed.")

                    GlobalAd.mInterstitialMedicineShare = null

                    callback.invoke(true, null)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {

                    Log.d("InterAD", "InterAd failed to show -> " + adError.message)

                    // The slot is cleared on this path, so a fresh ad can be loaded.
                    GlobalAd.mInterstitialMedicineShare = null
                    callback.invoke(false, adError.message)
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d("InterAD", "InterAd showed fullscreen content.")
                    // The slot is cleared as soon as the ad appears, so it is already empty while
                    // the ad is still on screen.
                    GlobalAd.mInterstitialMedicineShare = null
                }
            }

        if (GlobalAd.mInterstitialMedicineShare != null) {
            Log.d("InterAD", "The interstitial ad is ready to show.")

            GlobalAd.mInterstitialMedicineShare?.show(activity)
        } else {

            Log.d("InterAD", "The interstitial ad wasn't ready yet.")
            // Callers get false with this fixed message when show is called before a load has
            // reported true.
            callback.invoke(false, "Inter Ad is not ready yet!")
        }
    }

}
