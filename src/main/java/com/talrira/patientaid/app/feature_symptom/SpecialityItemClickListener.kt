/*
 * Handles taps in the specialty doctor lists. Modes 0 and 1 both open the doctor details for the
 * tapped position. Any other mode runs a new doctor query keyed on the tapped drugList entry. It
 * then shows either the results list or the no-result message.
 */
package com.talrira.patientaid.app.feature_symptom

import android.util.Log
import android.view.View
import android.widget.AdapterView

import com.talrira.patientaid.R

class SpecialityItemClickListener(val speciality: SymptomEnglishSpeciality, val mode: Int) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mode) {
            0 -> {
                speciality.openDoctorDetails(position)

            }

            1 -> {
                speciality.openDoctorDetails(position)
            }

            else -> {

                // The tapped entry's barnd_id is kept in unusedText and passed to the search with
                // the speciality id, district and area; district and area may be null once their
                // filters have been cleared.
                speciality.unusedText = speciality.drugList!![position].barnd_id
                speciality.dbHelper!!.openDatabase()

                val doctors = speciality.dbHelper!!.searchDoctorsBySpecialityExcluding(
                    speciality.specialityId!!,
                    speciality.unusedText!!,
                    speciality.district,
                    speciality.area
                )
                speciality.doctors = doctors
                Log.i("Search Events size: ", doctors.size.toString() + "")
                // The database is closed right after the query and before any view work, so it
                // stays open only for the search.
                speciality.dbHelper!!.closeDatabase()

                // When there are results, lvDoctor1 gets a new DoctorAdapter and takes the place
                // of lvDoctor; when there are none, both lists are hidden and tvNoResult is shown.
                if (speciality.doctors!!.size > 0) {
                    speciality.binding.tvNoResult.visibility = View.GONE
                    val adapter = speciality.DoctorAdapter(
                        speciality.applicationContext,
                        R.layout.symptom_doctor_card,
                        R.id.dname,
                        speciality.doctors!!
                    )
                    speciality.doctorAdapter = adapter
                    adapter.notifyDataSetChanged()
                    speciality.binding.lvDoctor1.adapter = speciality.doctorAdapter

                    speciality.binding.lvDoctor1.isFastScrollEnabled = true
                    speciality.binding.lvDoctor.visibility = View.GONE
                    speciality.binding.lvDoctor1.visibility = View.VISIBLE
                    speciality.binding.tvNoResult.visibility = View.GONE
                }else {
                    speciality.binding.tvNoResult.visibility = View.VISIBLE
                    speciality.binding.lvDoctor.visibility = View.GONE
                    speciality.binding.lvDoctor1.visibility = View.GONE
                }
            }

        }
    }
}
