/*
 * Routes a tap on the symptom speciality screen by mode and keeps no state of its own. Mode 0
 * copies that screen's search state into extras and opens AdvanceSearchActivity. Mode 1 drops the
 * district filter and any other mode drops the area filter, each hiding its tag and then calling
 * relaunchWithExtras.
 */
package com.talrira.patientaid.app.feature_symptom

import android.content.Intent
import android.view.View

import com.talrira.patientaid.app.feature_hospital.AdvanceSearchActivity

class SymptomBangleClickListener(
    val speciality: SymptomBangleSpeciality,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {

                val intent = Intent(speciality, AdvanceSearchActivity::class.java)

                intent.putExtra("ids", speciality.ids)
                intent.putExtra("searchtype", speciality.searchType)
                intent.putExtra("id", speciality.id)
                intent.putExtra("name", speciality.name)
                intent.putExtra("id1", speciality.secondaryId)
                intent.putExtra("name1", speciality.secondaryName)
                intent.putExtra("banglaSymptom", speciality.banglaSymptomFlag)
                intent.putExtra("districtName", speciality.district)
                intent.putExtra("areaName", speciality.area)
                intent.putExtra("from", "symptomBn")

                speciality.startActivity(intent)
            }
            1 -> {
                speciality.binding.disTag.setVisibility(View.GONE)

                // Cleared before relaunchWithExtras runs, so anything that call reads sees a null
                // district; the area branch follows the same order.
                speciality.district = null
                speciality.relaunchWithExtras()
            }
            else -> {
                speciality.binding.areaTag.setVisibility(View.GONE)

                speciality.area = null
                speciality.relaunchWithExtras()
            }
        }
    }
}
