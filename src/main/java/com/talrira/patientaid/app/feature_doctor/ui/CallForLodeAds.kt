/*
 * Takes one Advertise and decides whether the doctor-details banner can show it. It picks two
 * image names, each with a fallback field. When both names are present it starts loadAdBanner in a
 * new coroutine; otherwise it hides the banner and its separator view.
 */
package com.talrira.patientaid.app.feature_doctor.ui

import android.content.Context
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise
import kotlinx.coroutines.launch
import java.io.IOException

fun DoctorDetailsActivity.callForLodeAds(advertise: Advertise) {
    lifecycleScope.launch {
        try {
            val sharedPreference = getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
            val isToggLODE = sharedPreference.getBoolean("togg", true)

            // Each name falls back to the second field only when the first is null, so an empty
            // first field is kept and then fails the check below.
            val banglaImage = advertise.bngName ?: advertise.engName
            val englishImage = advertise.banglaImage ?: advertise.englishImage
            val campaign=advertise.url
            val type = advertise.type


            // Both names must be non-empty. For example, a null bngName with an empty engName
            // hides the banner.
            if (!banglaImage.isNullOrEmpty() && !englishImage.isNullOrEmpty()) {
                binding.ivTemplateBanner.visibility = View.VISIBLE
                Log.d("TAG", "instantiateItem: $banglaImage")
                Log.d("TAG", "instantiateItem: $englishImage")

                // This is a child coroutine, so an exception thrown inside it never reaches the
                // IOException catch below.
                lifecycleScope.launch {
                    loadAdBanner(
                        advertise =advertise,
                        banglaImage,
                        englishImage,
                        campaign=campaign
                    )
                }
            } else {
                Log.e("ChartFragment", "Image name or URL is missing.")
                binding.ivTemplateBanner.visibility = View.GONE
                binding.view.visibility = View.GONE

            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
