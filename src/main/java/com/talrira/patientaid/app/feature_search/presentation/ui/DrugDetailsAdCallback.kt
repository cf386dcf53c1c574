/*
 * Handles ad events for SearchDrugDetailsFragment; type 0 selects the interstitial path and other
 * values the native path. A loaded, failed or dismissed interstitial goes on to
 * proceedAfterInterstitialAd, unless the load bookkeeping throws, so the screen continues whether
 * or not the ad shows. Native ads are bound into the binding's template, failures show the
 * fragment's fallback image, and ads that cannot be displayed are destroyed.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.graphics.drawable.ColorDrawable
import android.view.View
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.ads.google.ads.repository.AdLoadCallback
import com.talrira.patientaid.app.core_utils.TimeUtils
import logging.AppLog

class DrugDetailsAdCallback(
    val fragment: SearchDrugDetailsFragment,
    // 0 handles the interstitial ad, any other value the native ad
    private val type: Int
) : AdLoadCallback<Any> {

    override fun onAdDismissed() {
        when (type) {
            0 -> {
                fragment.proceedAfterInterstitialAd()

            }

            1 -> {
                release()
            }
        }


    }

    private fun release() {

    }

    /**
     * An interstitial that fails still calls proceedAfterInterstitialAd, so the screen does not
     * wait on an ad that never arrives.
     */
    override fun onAdFailedToLoad(errorMessage: String) {
        when (type) {
            0 -> {
                AppLog.tag("DrugDetails")
                    .error("showInterAd: Exception while showing ad: $errorMessage")

                fragment.proceedAfterInterstitialAd()
            }
            else ->{
                // The fallback is shown only while the fragment is attached with a view and
                // binding; otherwise the failure is just ignored.
                if (fragment.isAdded && fragment.view != null && fragment.binding != null) {
                    SearchDrugDetailsFragment.showFallbackImage(fragment, "Native Ad failed to load: $errorMessage")
                }

            }
        }

    }


    /**
     * _ad must be an InterstitialAd when type is 0 and a NativeAd otherwise, or the cast throws
     * ClassCastException.
     */
    override fun onAdLoaded(_ad: Any) {
        when (type) {
            0 -> {
                val ad = _ad as InterstitialAd
                try {
                    AppLog.tag("DrugDetails").debug("Ad loaded successfully")
                    // If any step in this block throws, the catch only logs and
                    // proceedAfterInterstitialAd is not reached.
                    fragment.prefManager.popupAdCount += 1
                    fragment.prefManager.lastInterstitialAdTimeOnDrugDetails =
                        TimeUtils.getCurrentDateTimeIso()
                    fragment.interstitialAdManager.refreshAd()

                    fragment.proceedAfterInterstitialAd()
                } catch (e: Exception) {
                    AppLog.tag("DrugDetails").debug(e.message.toString())
                }

            }

            else -> {
                val ad = _ad as NativeAd
                if (fragment.isAdded && fragment.view != null) {
                    // If binding is null, apply is skipped and the elvis branch after it destroys
                    // the ad.
                    fragment.binding?.apply {
                        // Returns true once the ad is in the template and null on any exception,
                        // which the check below turns into destroy plus fallback.
                        val trySetAdToTemplate = fun(): Boolean? {
                            return try {
                                val colorDrawable = ColorDrawable(
                                    fragment.requireContext().getColor(R.color.white)
                                )
                                val styles =
                                    NativeTemplateStyle.Builder().withMainBackgroundColor(
                                        colorDrawable
                                    ).build()
                                myTemplate.setStyles(styles)
                                myTemplate.setNativeAd(ad)
                                myTemplate.visibility = View.VISIBLE



                                // Set only after the ad is visible, in 12-hour form, unlike the
                                // ISO time kept for interstitials.
                                fragment.prefManager.lastAdTimeOnDrugDetails =
                                    TimeUtils.getCurrentTime12Hour()
                                AppLog.tag("DrugDetails").debug("Ad displayed successfully")
                                true
                            } catch (e: Exception) {
                                AppLog.tag("DrugDetails")
                                    .warn(e, "trySetAdToTemplate error: " + e.message)
                                return null
                            }
                        }

                        if (trySetAdToTemplate() == null) {
                            ad.destroy()
                            SearchDrugDetailsFragment.showFallbackImage(fragment, "Error setting ad to template")
                        }


                    } ?: ad.destroy()
                } else {
                    // A detached fragment or missing view means the ad is destroyed without
                    // display.
                    ad.destroy()
                }
            }
        }


    }

}
