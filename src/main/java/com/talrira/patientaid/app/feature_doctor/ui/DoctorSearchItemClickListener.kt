/*
 * Handles taps in the doctor search screen, branching on the mode fixed at construction. Modes 1
 * to 3 open DoctorDetailsActivity for the tapped entry of activity.doctorList. Modes 0, 4 and 5
 * and any other value apply a filter chosen in the area, chamber, district or specialty dialog. A
 * filter choice is written back into the activity's shared fields and shown in the matching text
 * field and tag, and tagCount is kept in step with each filter's status flag. The position must
 * index the list the mode reads, so each listener has to be attached to a view whose adapter was
 * built from that same list.
 */
package com.talrira.patientaid.app.feature_doctor.ui

import android.content.Intent
import android.view.View
import android.widget.AdapterView

import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.KeyboardUtils
import logging.AppLog
import app.analytics.AnalyticsLogger
import occupation.OccupationRepository
/**
 * Item click handler for the doctor search lists and filter dialogs; [mode] selects the list it serves.
 */
class DoctorSearchItemClickListener(

    private val activity: DoctorSearchActivity,
    private val mode: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mode) {
            // Mode 1 passes only the doctor id, with root "filter" and key "2", to the details
            // screen.
            1 -> {
                KeyboardUtils.toggleKeyboard(activity)
                AppLog.tag("tag")
                AppLog.debug("item clicked")
                val intent = Intent()
                // Analytics records the view with the doctor name and the occupation name looked
                // up from the stored occupation preference, before the screen opens.
                AnalyticsLogger.logDoctorView(
                    activity.doctorList!![position].name,
                    OccupationRepository.getOccupationName(
                        activity,
                        activity.prefManager.occupation
                    )
                )
                // With CLEAR_TOP, if a DoctorDetailsActivity is already in the task, the
                // activities above it are closed instead of another copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("root", "filter")
                intent.putExtra("key", "2")
                intent.putExtra("id", activity.doctorList!![position].id)
                intent.setClass(activity, DoctorDetailsActivity::class.java)
                activity.startActivity(intent)
                // The slide animation only applies to this transition because it is set right
                // after startActivity.
                activity.overridePendingTransition(
                    R.anim.slide_in_left,
                    R.anim.slide_out_left
                )
            }

            // Mode 2 also sends the search key, the district, area and chamber selections and
            // every status flag with tagCount, so the details screen can restore the filter state.
            2 -> {
                KeyboardUtils.toggleKeyboard(activity)
                AppLog.tag("tag")
                AppLog.debug("item clicked")
                val intent = Intent()
                AnalyticsLogger.logDoctorView(
                    activity.doctorList!![position].name,
                    OccupationRepository.getOccupationName(
                        activity,
                        activity.prefManager.occupation
                    )
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("root", "filter")
                intent.putExtra("searchKey", activity.searchKey)
                intent.putExtra("key", "2")
                intent.putExtra("dist_id", activity.districtId)
                intent.putExtra("a_name", activity.areaName)
                intent.putExtra("d_name", activity.districtName)
                intent.putExtra("c_name", activity.chamberName)
                intent.putExtra("c_id", activity.chamberId)
                intent.putExtra("englishSymptom", "doctorFilter")
                intent.putExtra("id", activity.doctorList!![position].id)
                intent.putExtra("tagCount", activity.tagCount)
                intent.putExtra("specialty_status", activity.specialtyStatus)
                intent.putExtra("district_status", activity.districtStatus)
                intent.putExtra("area_status", activity.areaStatus)
                intent.putExtra("chamber_status", activity.chamberStatus)
                intent.setClass(activity, DoctorDetailsActivity::class.java)
                activity.startActivity(intent)
                activity.overridePendingTransition(
                    R.anim.slide_in_left,
                    R.anim.slide_out_left
                )
            }

            // Mode 3 uses key "1" and adds the specialty id as id1 and the specialty label twice,
            // as specialty_name and lavel. It also adds the gender filter as male_female.
            3 -> {
                KeyboardUtils.toggleKeyboard(activity)
                val intent = Intent()
                AnalyticsLogger.logDoctorView(
                    activity.doctorList!![position].name,
                    OccupationRepository.getOccupationName(
                        activity,
                        activity.prefManager.occupation
                    )
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("key", "1")
                intent.putExtra("root", "filter")
                intent.putExtra("id1", activity.specialtyId)
                intent.putExtra("dist_id", activity.districtId)
                intent.putExtra("a_name", activity.areaName)
                intent.putExtra("d_name", activity.districtName)
                intent.putExtra("c_id", activity.chamberId)
                intent.putExtra("c_name", activity.chamberName)
                intent.putExtra("specialty_name", activity.level)
                intent.putExtra("lavel", activity.level)
                intent.putExtra("englishSymptom", "doctorFilter")
                intent.putExtra("id", activity.doctorList!![position].id)
                intent.putExtra("tagCount", activity.tagCount)
                intent.putExtra("specialty_status", activity.specialtyStatus)
                intent.putExtra("district_status", activity.districtStatus)
                intent.putExtra("area_status", activity.areaStatus)
                intent.putExtra("chamber_status", activity.chamberStatus)
                intent.putExtra("searchKey", activity.searchKey)
                intent.putExtra("male_female", activity.genderFilter)
                intent.setClass(activity, DoctorDetailsActivity::class.java)
                activity.startActivity(intent)
                activity.overridePendingTransition(
                    R.anim.slide_in_left,
                    R.anim.slide_out_left
                )
            }

            // Mode 0 applies the area picked in the area dialog from activity.areaList, where an
            // id of "0" means clear the area filter.
            0 -> {
                activity.areaId = activity.areaList!![position].id
                activity.areaName = activity.areaList!![position].name
                activity.binding.etArea.setText(activity.areaList!![position].name)
                // tagCount counts active filters, and areaStatus keeps one area from being counted
                // twice. For example, with tagCount 2 and no area set, picking an area gives 3.
                // Picking a second area keeps 3, and picking "0" returns it to 2.
                if (activity.areaId != "0") {
                    if (!activity.areaStatus) {
                        activity.tagCount++
                        activity.areaStatus = true
                    }
                    activity.binding.areaTag.visibility = View.VISIBLE
                    activity.binding.areaTag.text = activity.areaName
                } else if (activity.areaId == "0") {
                    if (activity.areaStatus) {
                        activity.tagCount--
                        activity.areaStatus = false
                    }
                    activity.binding.areaTag.text = ""
                    activity.binding.areaTag.visibility = View.GONE
                }
                // The dialog closes after every pick, including the one that clears the filter.
                activity.areaDialog.dismiss()
            }

            // Mode 4 applies a chamber choice but reads activity.areaList. There, id1 gives the
            // chamber id and id gives the chamber name shown in the field and the hospital tag.
            4 -> {
                activity.chamberId = activity.areaList!![position].id1
                activity.chamberName = activity.areaList!![position].id
                activity.binding.etChamber.setText(activity.areaList!![position].id)
                // This uses the same counting as the area branch: tagCount rises only on the first
                // real chamber and falls only when "0" clears a chamber that was set.
                if (activity.chamberId != "0") {
                    if (!activity.chamberStatus) {
                        activity.tagCount++
                        activity.chamberStatus = true
                    }
                    activity.binding.hospitalTag.visibility = View.VISIBLE

                    activity.binding.hospitalTag.text = activity.chamberName
                } else if (activity.chamberId == "0") {
                    if (activity.chamberStatus) {
                        activity.tagCount--
                        activity.chamberStatus = false
                    }
                    activity.binding.hospitalTag.text = ""
                    activity.binding.hospitalTag.visibility = View.GONE
                }
                activity.hospitaldialog.dismiss()
            }

            // Mode 5 applies a district choice from districtList. The districtId set here is the
            // one AreaSearchTextWatcher uses to limit area results.
            5 -> {
                activity.districtId = activity.districtList!![position].id
                activity.districtName = activity.districtList!![position].name
                activity.binding.etDistrict.setText(activity.districtList!![position].name)
                // District "0" clears the filter, and tagCount changes only when districtStatus
                // actually flips.
                if (activity.districtId != "0") {
                    if (!activity.districtStatus) {
                        activity.tagCount++
                        activity.districtStatus = true
                    }
                    activity.binding.disTag.text = activity.districtName
                    activity.binding.disTag.visibility = View.VISIBLE
                } else if (activity.districtId == "0") {
                    if (activity.districtStatus) {
                        activity.tagCount--
                        activity.districtStatus = false
                    }
                    activity.binding.disTag.text = ""
                    activity.binding.disTag.visibility = View.GONE
                }
                activity.districtDialog.dismiss()
            }

            else -> {
                // Any other mode applies a specialty from chamberList. Here, id1 is the specialty
                // id, id is the label stored in level and shown in the field and tag, and name is
                // kept as patientLevel.
                activity.specialtyId = activity.chamberList!![position].id1
                activity.level = activity.chamberList!![position].id
                activity.patientLevel = activity.chamberList!![position].name
                activity.binding.etSpecialty.setText(activity.chamberList!![position].id)
                // Specialty "0" hides the tag and lowers tagCount only if a specialty had been
                // counted.
                if (activity.specialtyId != "0") {
                    if (!activity.specialtyStatus) {
                        activity.tagCount++
                        activity.specialtyStatus = true
                    }
                    activity.binding.specialtyTag.visibility = View.VISIBLE
                    activity.binding.specialtyTag.text = activity.level
                } else if (activity.specialtyId == "0") {
                    if (activity.specialtyStatus) {
                        activity.tagCount--
                        activity.specialtyStatus = false
                    }
                    activity.binding.specialtyTag.text = ""
                    activity.binding.specialtyTag.visibility = View.GONE
                }
                // Closing the specialty dialog ends the pick whether the filter was set or
                // cleared.
                activity.specialtyDialog.dismiss()
            }
        }
    }
}
