/*
 * Fills the health tips banner from an AdItem2. It first needs an image name and a target URL,
 * then reads generic and company names through dbAdapter on the IO dispatcher and always releases
 * that data afterwards. Next it fetches the image into the banner on IO. On success it tracks a
 * view and shows the banner. Last it attaches a click handler that tracks the click, stores an ad
 * flag and time in prefManager and passes the deep link to AdHelper.show.
 */
package com.talrira.patientaid.activities.healthTips

import android.util.Log
import android.view.View
import android.widget.ImageView
import com.talrira.patientaid.R.id as ViewId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nd.AdItem2
import ta.AdHelper
import analytics.AnalyticsTracker

suspend fun HealthTips.callForLodeAds(result: AdItem2) {

    // Fetch and validate the image name and target URL
    val imageName = result.d ?: result.e
    val targetUrl = result.i ?: result.j
    val deepLinkUrl = result.k

    if (imageName.isNullOrEmpty() || targetUrl.isNullOrEmpty()) {
        Log.e("ChartFragment", "Image name or URL is missing.")
        return
    }

    // This stays null when the lookup throws or finds nothing, and tracking then reports "N/A" for
    // both names.
    var genericCompanyData: Triple<String, String, String>? = null

    try {
        genericCompanyData = withContext(Dispatchers.IO) {
            dbAdapter.prepareAdData()
            // A null b or c throws here and is caught below, which leaves the names unset.
            dbAdapter.loadAdData(result.b!!, result.c!!)
        }

        genericCompanyData?.let {
            Log.d("HealthTips", "Generic Name: ${it.first}, Company Name: ${it.second}")
        } ?: run {
            Log.d("HealthTips", "No data found for genericID: ${result.c!!} and companyID: ${result.b!!}")
        }

    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        // This runs after both success and failure, so the data prepared above is always released.
        withContext(Dispatchers.IO) {
            dbAdapter.releaseAdData()
        }
    }

    val ivBanner = findViewById<ImageView>(ViewId.iv_template_banner)

    try {
        // Load the ad image in the background
        val success = withContext(Dispatchers.IO) {
            fetchNativeTemplate(
                imageName,
                targetUrl,
                ivBanner
            )
        }

        // For the ad name, the Regex strips everything from the first digit to the end and then
        // turns underscores into spaces, so "pain_relief2_x.png" becomes "pain relief".
        if (success) {
            // Track ad view
            AnalyticsTracker.trackAdView(
                adName = imageName.replace(Regex("\\d+.*$"), "").replace("_", " "),
                adType = result.h ?: "N/A",
                genericName = genericCompanyData?.first ?: "N/A",
                companyName = genericCompanyData?.second ?: "N/A",
                placement = result.f
            )

            // Show the ad image and hide other views
            findViewById<ImageView>(ViewId.iv_template_banner).visibility = View.VISIBLE
            // The failure branch uses GONE instead, which collapses both views rather than keeping
            // their space.
            findViewById<View>(ViewId.view).visibility = View.INVISIBLE
        } else {
            // Hide ad image if fetch fails
            findViewById<ImageView>(ViewId.iv_template_banner).visibility = View.GONE
            findViewById<View>(ViewId.view).visibility = View.GONE
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // Set click listener for the ad image
    ivBanner.setOnClickListener {

        // Track ad click
        AnalyticsTracker.trackAdClick(
            adName = imageName.replace(Regex("\\d+.*$"), "").replace("_", " "),
            adType = result.h ?: "N/A",
            genericName = genericCompanyData?.first ?: "N/A",
            companyName = genericCompanyData?.second ?: "N/A",
            placement = result.f
        )

        // The click handler is attached whether or not the image loaded, and each click stores the
        // flag and the current epoch milliseconds before the link is opened.
        prefManager.setHealthTipsAdFlag(true)
        prefManager.setHealthTipsAdTime(System.currentTimeMillis())

        AdHelper.show(deepLinkUrl, this@callForLodeAds, "health_tips")
    }
}
