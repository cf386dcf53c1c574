/*
 * Handles the result of a native ad load for SearchCompanyFragment. On success it styles and fills
 * the fragment's template view, shows it, records the time in preferences and sets adShown. On
 * failure it clears adShown and logs the message. CompanyFragmentClickListener reads that flag.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.gms.ads.nativead.NativeAd
import com.talrira.patientaid.app.core.ads.google.ads.repository.AdLoadCallback
import com.talrira.patientaid.app.core_utils.TimeUtils

class CompanyAdLoadCallback(
    private val fragment: SearchCompanyFragment
) : AdLoadCallback<NativeAd> {
    override fun onAdLoaded(ad: NativeAd) {
        Log.d("SearchCompanyByDrugFragment", "Ad loaded successfully")
        // The main background color is given as null, so the style supplies no background of its
        // own.
        val styles: NativeTemplateStyle =
            NativeTemplateStyle.Builder().withMainBackgroundColor(null as ColorDrawable?).build()
        fragment.binding!!.myTemplate.setStyles(styles)
        fragment.binding!!.myTemplate.setNativeAd(ad)
        fragment.binding!!.myTemplate.visibility = View.VISIBLE
        // Stores when this ad was shown as a 12-hour clock string from TimeUtils.
        fragment.prefManager.lastCompanyAdShownC = TimeUtils.getCurrentTime12Hour()
        fragment.adShown = true
    }

    override fun onAdFailedToLoad(errorMessage: String) {
        fragment.adShown = false
        Log.e("SearchCompanyByDrugFragment", "Ad failed to load: $errorMessage")
    }

    override fun onAdDismissed() {
        TODO("Not yet implemented")
    }
}
