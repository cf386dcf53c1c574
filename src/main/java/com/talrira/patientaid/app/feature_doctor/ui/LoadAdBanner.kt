/*
 * Shows one sponsored banner. It looks up the ad's generic and company names in the database,
 * loads the image into the banner and logs an ad view on success. It then attaches a click
 * listener that receives the same names.
 */
package com.talrira.patientaid.app.feature_doctor.ui

import app.analytics.AnalyticsLogger
import android.util.Log
import android.view.View
import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise
import com.talrira.patientaid.app.core.file.loadPhotoFromInternalStorage
import com.talrira.patientaid.app.feature_calculator.SponsoredLinkClickListener

suspend fun DoctorDetailsActivity.loadAdBanner(
    advertise: Advertise,
    banglaImage: String,
    englishImage: String,
campaign:String?

) {
    // Declared outside the first try, so a failed lookup leaves it null and the analytics call
    // falls back to defaults.
    var names: Pair<String?, String?>? = null

    try {
        dbAdapter.openDatabase()
        val companyId = advertise.companyId ?: ""
        val genericId = advertise.genericId ?: ""
        names = dbAdapter.getCompanyAndGenericName(companyId, genericId)
        if (names != null) {
            // first holds the generic name and second the company name, matching the analytics
            // fields below.
            val (genericName, companyName) = names
            Log.d("AppOpenAd", "Generic Name: $genericName, Company Name: $companyName")
        } else {
            Log.d("AppOpenAd", "No data found for genericID: $genericId and companyID: $companyId")
        }
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        dbAdapter.closeDatabase()
    }

    try {
        if (loadPhotoFromInternalStorage(this@loadAdBanner, banglaImage, binding.ivTemplateBanner, englishImage)) {


            var nameWithOutSuffix = banglaImage
            // Removes everything from the first digit to the end, then turns underscores into
            // spaces, so "Brand_Tab_20x.png" becomes "Brand Tab ".
            val regex = "\\d+.*$".toRegex()
            nameWithOutSuffix = regex.replace(nameWithOutSuffix, "").replace("_", " ")


            AnalyticsLogger.logAdView(
                title = nameWithOutSuffix,
                location = advertise.typeText ?: "",
                generic = names?.first ?: "",
                company = names?.second ?: "N/A",
                campaign =advertise.campaign
            )
        } else {
            binding.ivTemplateBanner.visibility = View.GONE
        }

        // The separator and template views are hidden whether or not the image loaded, and the
        // listener is set even on a hidden banner.
        binding.view.visibility = View.GONE
        binding.myTemplate.visibility = View.GONE
        binding.ivTemplateBanner.setOnClickListener(
            SponsoredLinkClickListener(campaign,banglaImage,advertise,names,this,5)
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
