/*
 * Opens the hospital details screen for a tapped search result. It first logs an analytics event
 * with the hospital name and the user's occupation. It then packs the event's fields into intent
 * extras under fixed keys and starts HospitalDetailsActivity with a fade transition.
 */
package com.talrira.patientaid.app.feature_hospital

import android.content.Intent
import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.HospitalEvent
import logging.AppLog
import occupation.OccupationRepository
class HospitalSearchEventListener(
    private val search: HospitalSearch,
) : (HospitalEvent) -> Unit {
    override fun invoke(event: HospitalEvent) {
        AppLog.info("called")
        AppLog.debug("Search->onItemClick listener")
        val intent = Intent()
        val ROOT = "root"
        val FILTER = "filter"
        val KEY = "key"
        val HOSPITAL_NO: String? = "1"
        val SEARCHKEY = "searchKey"
        val ID = "id"
        val NAME = "name"
        val TYPE = "type"
        val SPECIALTY = "specialty"

        val PHONE = "phone"
        val ADDRESS = "address"
        val DISTRICT = "district"
        val WEB = "web"
        val TAG_STATUS = "tagCount"
        val DISTRICT_STATUS = "district_status"
        val LOCATION_STATUS = "area_status"
        val LOCATION = "area"
        val AREA_COUNT = 0

        val hospitalNameForAnalytics = event.name
        val analyticsoccupation = search.prefManager.occupation
        // Looked up from the stored occupation value; a blank result is replaced by a placeholder
        // below.
        val occupationResult = OccupationRepository.getOccupationName(search, analyticsoccupation)
        // Analytics errors are printed and swallowed, so navigation still happens.
        try {
            val firebaseAnalytics = Firebase.analytics
            val bundle = Bundle()
            bundle.putString("screen_view", "Hospital")
            bundle.putString("hospital_name", hospitalNameForAnalytics?: "hospital not provided")
            bundle.putString(
                "occupation",
                occupationResult.takeIf { it.isNotBlank() } ?: "occupation not specified")
            firebaseAnalytics.logEvent("hospital_details_view", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If HospitalDetailsActivity is already in the task, the activities above it are finished
        // rather than stacking another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra(ROOT, FILTER)
        // These fixed extras go with every launch from search: key "1", an empty searchKey, a tag
        // count of zero and both status flags false.
        intent.putExtra(KEY, HOSPITAL_NO)
        intent.putExtra(SEARCHKEY, "")
        intent.putExtra(ID, event.id)
        intent.putExtra(NAME, event.name)
        intent.putExtra(TYPE, event.type)
        intent.putExtra(SPECIALTY, event.specialty)
        intent.putExtra(PHONE, event.phone)
        intent.putExtra(ADDRESS, event.address)
        intent.putExtra(DISTRICT, event.district)
        intent.putExtra(LOCATION, event.area)
        intent.putExtra(WEB, event.web)
        intent.putExtra(TAG_STATUS, AREA_COUNT)
        intent.putExtra(DISTRICT_STATUS, false)
        intent.putExtra(LOCATION_STATUS, false)
        intent.setClass(search, HospitalDetailsActivity::class.java)
        search.startActivity(intent)
        search.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}
