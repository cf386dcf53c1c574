/*
 * Handles row taps for the SymptomBangleSpeciality screen and keeps no state of its own. The
 * search mode writes its whole result back into the screen's fields (pendingLabel, doctorEvents,
 * doctorAdapter). It then switches which of lvDoctor, lvDoctor1 and tvNoResult is visible. The
 * search uses whatever district and area the screen currently holds as its filters.
 */
package com.talrira.patientaid.app.feature_symptom

import android.view.View
import android.widget.AdapterView

import com.talrira.patientaid.R
import logging.AppLog

/**
 * Mode 0 stores the tapped position before opening doctor details. Mode 1 opens with whatever
 * selected_index already holds. Any other mode searches doctors for the tapped drugList entry.
 */
class SymptomBangleItemClickListener(
    val speciality: SymptomBangleSpeciality,
    val mode: Int
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?,
                             position: Int, id: Long) {
        when (mode) {
            0 -> {
                speciality.selected_index = position
                speciality.openDoctorDetails()
            }
            1 -> {
                speciality.openDoctorDetails()
            }
            else -> {
                // position indexes drugList directly, so the rows shown must be in drugList order;
                // the tapped entry's barnd_id becomes the search key.
                val selected = speciality.drugList!!.get(position)
                speciality.pendingLabel = selected.barnd_id
                // The database is opened just for this search and closed after the result size is
                // logged.
                speciality.databaseHelper!!.openDatabase()
                speciality.doctorEvents = speciality.databaseHelper!!.searchDoctorsBySymptom(
                    speciality.pendingLabel!!,
                    speciality.district,
                    speciality.area
                )
                AppLog.tag("Search Events size: ")
                AppLog.debug("%s", speciality.doctorEvents!!.size.toString())
                speciality.databaseHelper!!.closeDatabase()

                // A non-empty result gets a fresh DoctorAdapter on lvDoctor1, which then replaces
                // lvDoctor; an empty one hides both lists and shows tvNoResult.
                if (!speciality.doctorEvents!!.isEmpty()) {
                    speciality.doctorAdapter = speciality.DoctorAdapter(
                        speciality.applicationContext,
                        R.layout.adapter_doctor_list,
                        R.id.lbldoctorname1,
                        speciality.doctorEvents!!
                    )
                    speciality.doctorAdapter?.notifyDataSetChanged()
                    speciality.binding.lvDoctor1.adapter = speciality.doctorAdapter
                    speciality.binding.tvNoResult.visibility = View.GONE
                    speciality.binding.lvDoctor1.isFastScrollEnabled = true
                    speciality.binding.lvDoctor.visibility = View.GONE
                    speciality.binding.lvDoctor1.visibility = View.VISIBLE
                } else {
                    speciality.binding.tvNoResult.visibility = View.VISIBLE
                    speciality.binding.lvDoctor.visibility = View.GONE
                    speciality.binding.lvDoctor1.visibility = View.GONE
                }
            }
        }
    }
}
