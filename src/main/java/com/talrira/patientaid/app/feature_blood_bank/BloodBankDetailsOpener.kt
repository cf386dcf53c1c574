/*
 * Runs when a blood bank row is clicked, in two steps. It first logs a blood_bank_view analytics
 * event, and then starts BloodDetailsActivity from the search screen it was given. It is itself a
 * function of BloodbankEvent, so the adapter invokes it directly with the clicked item. Analytics
 * failures inside the try are swallowed, so navigation still happens.
 */
package com.talrira.patientaid.app.feature_blood_bank

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.BloodbankEvent
import occupation.OccupationRepository

/** Opens BloodDetailsActivity for the clicked blood bank and records the view in analytics. */
class BloodBankDetailsOpener(
    private val bloodBankSearch: com.talrira.patientaid.app.feature_blood_bank.BloodBankSearch,
) : (BloodbankEvent) -> Unit {

    private fun analyticsRecord(data: BloodbankEvent) {
        val screenName = "Blood Bank"

        val bloodBankName = data.name

        // This is computed outside the try, so any exception thrown here escapes invoke before
        // navigation.
        val occupationName =
            OccupationRepository.getOccupationName(bloodBankSearch, bloodBankSearch.prefManager.occupation)
        // Any exception from building or sending the event is only logged, and invoke goes on to
        // start the activity.
        try {
            Log.d(
                "Analytics",
                "Post Category screenView recorded :: Network state is -> $occupationName "
            )
            val analytics = Firebase.analytics
                val bundle = Bundle().apply {
                    putString("screen_view", screenName)
                    // A null name is replaced by a fixed fallback text, so the bundle always holds
                    // this key.
                    putString("blood_bank_name", bloodBankName ?: "blood bank not provided")
                    // takeIf returns null for a null or blank name, and the elvis operator then
                    // substitutes the fallback.
                    putString("occupation", occupationName.takeIf { !it.isNullOrBlank() } ?: "occupation not specified")
                }
                Log.d("Analytics", bundle.toString())
            analytics.logEvent("blood_bank_view", bundle)
        } catch (e: Exception) {
            Log.d("Analytics", "Failed in Blood Donation Details record")
            e.printStackTrace()
        }
    }

    override fun invoke(data: BloodbankEvent) {
        analyticsRecord(data)

        // The target class is attached later through setClass, which makes this an explicit
        // intent.
        val intent = Intent()
        // If BloodDetailsActivity is already in the task, the activities above it are cleared
        // instead of another copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("root", "filter")
        intent.putExtra("searchKey", "")
        intent.putExtra("key", "2")
        intent.putExtra("id", data.id)
        intent.putExtra("name", data.name)
        intent.putExtra("blood_works", data.blood_works)
        intent.putExtra("screening_test", data.screening_test)
        intent.putExtra("phone", data.phone)
        intent.putExtra("address", data.address)
        intent.putExtra("district", data.district)
        intent.putExtra("area", data.area)
        intent.putExtra("web", data.web)
        // The tag count and both status flags are always sent with these fixed values.
        intent.putExtra("tagCount", 0)
        intent.putExtra("district_status", false)
        intent.putExtra("area_status", false)

        bloodBankSearch.startActivity(intent.setClass(bloodBankSearch, BloodDetailsActivity::class.java))
        // This must follow startActivity so the custom slide animation applies to that transition.
        bloodBankSearch.overridePendingTransition(R.anim.right_in, R.anim.left_out)
    }
}
