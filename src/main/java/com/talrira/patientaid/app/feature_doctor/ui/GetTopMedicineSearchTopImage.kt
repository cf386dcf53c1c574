/*
 * Loads the advertisements for type id 7 from the local database, picks one through ImageShuffler
 * and passes it to callForLodeAds. The database is opened first and closed in finally on every
 * path, including the early return.
 */
package com.talrira.patientaid.app.feature_doctor.ui

import android.util.Log
import android.view.View
import com.talrira.patientaid.activities.utils.ImageShuffler
import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise
import com.talrira.patientaid.app.core.ads.sponsored.presentation.AdvertisementType

suspend fun DoctorDetailsActivity.loadTopMedicineSearchTopImage() {
    extraList = ArrayList()

    val type=AdvertisementType.fromId(7)
    val typeText=type?.typeText

    try {
        dataAdapter!!.openDatabase()
        extraList = dataAdapter!!.getAdvertisements(7, typeText ?: "")

        // With no matching ads the banner is hidden and no ad is requested.
        if (extraList.isNullOrEmpty()) {
            binding.ivTemplateBanner.visibility = View.GONE
            return
        }

        val imageShuffler = ImageShuffler(this)
        val selectedAdvertise =imageShuffler.getRandomImage(advertise= extraList ?: ArrayList(), type = typeText!!, hasCompaignId ="0")
        if (selectedAdvertise != null) {
            callForLodeAds(selectedAdvertise)

        }else{
            // When the shuffler returns null, a random list entry is used instead; Advertise() is
            // used only when extraList is null.
            val emptyAdvertise = extraList?.randomOrNull() ?: Advertise()
            callForLodeAds(emptyAdvertise)
        }


    } catch (ex: Exception) {
        Log.d("DoctorDetails", "onCreate: ${ex.message}")
    } finally {
        dataAdapter!!.closeDatabase()
    }
}
