/*
 * Handles the buttons of the English specialty screen. Mode 0 opens AdvanceSearchActivity with the
 * current search state. Mode 1 clears the district filter, any other mode clears the area filter,
 * and each clearing is followed by restartActivity.
 */
package com.talrira.patientaid.app.feature_symptom

import android.content.Intent
import android.view.View

import com.talrira.patientaid.app.feature_hospital.AdvanceSearchActivity

class SymptomButtonClickListener(
    val speciality: SymptomEnglishSpeciality,
    val mode: Int
)
    :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // Extra keys are case-sensitive, so the receiving activity must read "DIST" and
                // "AREA" exactly; "from" marks the launch as coming from this screen.
                val i = Intent(speciality, AdvanceSearchActivity::class.java)
                    .putExtra("ids", speciality.searchIds)
                    .putExtra("searchtype", speciality.searchType)
                    .putExtra("id", speciality.symptomId)
                    .putExtra("name", speciality.symptomName)
                    .putExtra("id1", speciality.specialityId)
                    .putExtra("name1", speciality.specialityName)
                    .putExtra("englishSymptom", speciality.englishSymptomFlag)
                    .putExtra("DIST", speciality.district)
                    .putExtra("AREA", speciality.area)
                    .putExtra("from", "symptomEn")
                speciality.startActivity(i)
            }


            1 -> {
                speciality.binding.disTag.visibility = View.GONE
                // The district is cleared before restartActivity runs, and the area branch below
                // keeps the same order.
                speciality.district = null
                speciality.restartActivity()
            }

            else ->
            {
                speciality.binding.areaTag.visibility = View.GONE
                speciality.area = null
                speciality.restartActivity()
            }
        }
    }
}
