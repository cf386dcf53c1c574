/*
 * Handles a tap on a drug store search result: it hides the keyboard, logs a pharmacy_details_view
 * analytics event with the store name and the user's occupation, then opens
 * DrugStoreDetailsActivity with the store's fields as intent extras. The search activity supplies
 * the context, the preferences and the navigation calls.
 */
package com.talrira.patientaid.app.feature_pharmacy

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.DrugStoreEvent
import occupation.OccupationRepository
import app.analytics.AnalyticsLogger

class DrugStoreClickHandler(private val pharmacySearch: PharmacySearch) : (DrugStoreEvent) -> Unit {

    override fun invoke(data: DrugStoreEvent) {
        pharmacySearch.hideKeyboard()
        val intent = Intent()
        val analyticsLogger = AnalyticsLogger.analytics
        val name = data.name
        val occupation = pharmacySearch.prefManager.occupation
        val currentOccupation = OccupationRepository.getOccupationName(pharmacySearch, occupation)
        // The analytics step sits in a try, so a failure while building or logging the event is
        // only logged and the navigation below still runs.
        try {
            Log.d("Analytics", "Post Category screenView recorded :: Network state is -> " + currentOccupation + " ")
            //Analytics Pharmacy Details view
            val analytics = Firebase.analytics
            val bundle = Bundle()
            bundle.putString("screen_view", "Pharmacy")
            // A null name is logged as a fixed placeholder, and a blank occupation name such as ""
            // or "  " is logged as "occupation not specified".
            bundle.putString("pharmacy_name", name ?: "pharmacy not provided")
            bundle.putString("occupation", if (currentOccupation.isBlank()) "occupation not specified" else currentOccupation)
            Log.d("Analytics", "" + bundle.toString())
            analytics.logEvent("pharmacy_details_view", bundle)
        } catch (e: Exception) {
            Log.d("Analytics", "Failed in Pharmacy Details record")
            e.printStackTrace()
        }
        // With FLAG_ACTIVITY_CLEAR_TOP, if a details activity is already in the task, the
        // activities above it are cleared instead of a new copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("root", "filter")
        intent.putExtra("searchKey", "")
        intent.putExtra("key", "2")
        intent.putExtra("id", data.id)
        intent.putExtra("name", data.name)
        intent.putExtra("hours24", data.hours24)
        intent.putExtra("discount", data.discount)
        intent.putExtra("phone", data.phone)
        intent.putExtra("address", data.address)
        intent.putExtra("district", data.district)
        intent.putExtra("area", data.area)
        // This path always passes a tag count of zero and false district and area status flags.
        intent.putExtra("tagCount", 0)
        intent.putExtra("district_status", false)
        intent.putExtra("area_status", false)
        pharmacySearch.startActivity(intent.setClass(pharmacySearch, DrugStoreDetailsActivity::class.java))
        // The transition override comes right after startActivity so that it applies to this
        // launch.
        pharmacySearch.overridePendingTransition(R.anim.activity_open, R.anim.do_nothing)
    }
}
