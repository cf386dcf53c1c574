package com.talrira.patientaid.app.feature_doctor.ui

import android.util.Log
import android.view.View
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.gms.ads.nativead.NativeAd
import com.talrira.patientaid.app.core.ads.google.ads.repository.AdLoadCallback
import com.talrira.patientaid.activities.utils.DateUtils

/**
 * Shows the doctor search screen's native ad in its template once loaded and records when it was
 * shown; on failure the template stays hidden.
 */
class DoctorNativeAdCallback(
    private val activity: DoctorSearchActivity
) : AdLoadCallback<NativeAd> {
    override fun onAdLoaded(ad: NativeAd) {
        val styles: NativeTemplateStyle =
            NativeTemplateStyle.Builder().withMainBackgroundColor(null).build()
        activity.binding.myTemplate.setStyles(styles)
        activity.binding.myTemplate.setNativeAd(ad)
        activity.binding.myTemplate.visibility = View.VISIBLE
        activity.prefManager.lastBannerAdShownDBS = DateUtils.getTimeString()
    }

    override fun onAdFailedToLoad(errorMessage: String) {
        activity.binding.myTemplate.visibility = View.GONE
        Log.e("DoctorSearchActivity", "Ad failed to load: $errorMessage")
    }

    override fun onAdDismissed() {
    }
}
