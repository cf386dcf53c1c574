/*
 * Handles a tap on an ambulance search result. It logs an analytics event that names the ambulance
 * and the user's occupation, then opens AmbulanceDetailsActivity with the result's fields as
 * extras. Analytics failures are caught and logged, so the details screen still opens.
 */
package com.talrira.patientaid.app.feature_ambulance

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.talrira.patientaid.activities.db.AmbulanceEvent
import occupation.OccupationRepository
class AmbulanceEventClickHandler(private val search: AmbulanceSearch) : (AmbulanceEvent) -> Unit {

    override fun invoke(data: AmbulanceEvent) {
        val intent = Intent()
        // Records the details view in analytics before opening the details screen
        val ambulanceName = data.name
        // The occupation name is looked up from the stored preference. A blank result is logged as
        // a placeholder below.
        val occupationName = OccupationRepository.getOccupationName(search, search.prefManager.occupation)
        try {
            Log.d("Analytics", "Post Category screenView recorded :: Network state is -> $occupationName ")
            val analytics = Firebase.analytics
            val bundle = Bundle()
            bundle.putString("screen_view", "Ambulance")
            bundle.putString("ambulance_name", ambulanceName ?: "ambulance not provided")
            bundle.putString("occupation", if (occupationName.isBlank()) "occupation not specified" else occupationName)
            Log.d("Analytics", bundle.toString())
            analytics.logEvent("ambulance_details_view", bundle)
        } catch (e: Exception) {
            Log.d("Analytics", "Failed in Ambulance Details record")
            e.printStackTrace()
        }
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing details activity in the task is brought
        // forward and the activities above it are finished, so no second copy is stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("root", "filter")
        intent.putExtra("searchKey", "")
        intent.putExtra("key", "1")
        intent.putExtra("id", data.id)
        intent.putExtra("name", data.name)
        intent.putExtra("phone", data.phone)
        intent.putExtra("address", data.address)
        intent.putExtra("district", data.district)
        intent.putExtra("area", data.area)
        // The filter extras are fixed at zero tags and no district or area selection, whatever
        // chips the search screen currently shows.
        intent.putExtra("tagCount", 0)
        intent.putExtra("district_status", false)
        intent.putExtra("area_status", false)
        intent.putExtra("dis_select", false)
        intent.putExtra("area_select", false)
        intent.setClass(search, AmbulanceDetailsActivity::class.java)
        search.startActivity(intent)

    }


}
