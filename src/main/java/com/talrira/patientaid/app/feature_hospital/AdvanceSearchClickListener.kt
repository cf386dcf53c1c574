/*
 * Routes clicks on the advanced-search screen according to an integer action code that is fixed
 * when the listener is built. Code 0 opens the area picker, code 1 opens the district picker, and
 * every other code validates the form and relaunches a search screen. The listener keeps no state
 * of its own: it reads the district and area fields, the lists and the saved search parameters
 * straight from AdvanceSearchActivity. A district must be chosen before the area picker opens or a
 * search starts. The `from` value decides which screen receives the chosen district and area.
 */
package com.talrira.patientaid.app.feature_hospital

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.talrira.patientaid.app.feature_ambulance.AmbulanceSearch
import com.talrira.patientaid.app.feature_blood_bank.BloodBankSearch
import com.talrira.patientaid.app.feature_pharmacy.PharmacySearch
import com.talrira.patientaid.app.feature_symptom.SymptomBangleSpeciality
import com.talrira.patientaid.app.feature_symptom.SymptomEnglishSpeciality
import app.messages.MessageUtils

/**
 * Each button gets its own instance, so the same class serves the area picker, the district picker
 * and the search button.
 */
class AdvanceSearchClickListener(private val activity: AdvanceSearchActivity,
                                 private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                //select area of the user
                //if district not chosen, user is warned first

                if (TextUtils.isEmpty(activity.binding.etDistrict.text.toString()))
                    MessageUtils.showMessage(activity, "Please select your district first")
                else {
                    // The dialog is given the area field and areaList together with the title,
                    // hint and label strings used for this picker.
                    activity.showSearchDialog(
                            activity,
                            "Area List",
                            "Search for Area",
                            activity.binding.etArea,
                            activity.areaList,
                            "Area")
                }
            }
            1 -> {
                //district selection
                //show a searchable list to the user to select his district from it.
                activity.showSearchDialog(
                        activity,
                        "District List",
                        "Search for Districts",
                        activity.binding.etDistrict,
                        activity.districtList,
                        "District")
            }
            else -> {
                //searching for the data
                if (TextUtils.isEmpty(activity.binding.etDistrict.text)) {
                    //district is not chosen.. warn the user
                    activity.binding.etDistrict.error = "Please provide district"
                } else {
                    //district is chosen.. searching will start
                    //find from which activity the search activity was called
                    // and start that activity again with the parameters


                    when (activity.from) {
                        "pharmacy" -> {
                            // The district and area text plus the stored query go out under the
                            // keys DIST, AREA and QUERY. FLAG_ACTIVITY_CLEAR_TOP clears any
                            // activities above an existing PharmacySearch in the task, so the
                            // search screen is not stacked a second time.
                            val intent = Intent(activity, PharmacySearch::class.java)
                                    .putExtra("DIST", activity.binding.etDistrict.text.toString())
                            val i = intent.putExtra("AREA", activity.binding.etArea.text.toString())
                                    .putExtra("QUERY", activity.query).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            activity.startActivity(i)
                            // The screen finishes after the launch so that pressing Back does not
                            // return to the advanced search form.
                            activity.finish()
                        }
                        "hospital" -> {
                            val intent = Intent(activity, HospitalSearch::class.java)
                                    .putExtra("DIST", activity.binding.etDistrict.text.toString())

                            val i = intent.putExtra("AREA", activity.binding.etArea.text.toString()).putExtra("QUERY", activity.query).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            activity.startActivity(i)
                            activity.finish()
                        }
                        "symptomBn" -> {
                            // The symptom branches send no QUERY and set no flag. Instead they
                            // forward the symptom selection state (ids, searchtype, id, name, id1,
                            // name1) along with the Bangla symptom.
                            val i = Intent(activity, SymptomBangleSpeciality::class.java)
                                    .putExtra("DIST", activity.binding.etDistrict.text.toString())
                                    .putExtra("AREA", activity.binding.etArea.text.toString())
                                    .putExtra("ids", activity.ids).putExtra("searchtype", activity.searchType).putExtra("id", activity.id).putExtra("name", activity.name).putExtra("id1", activity.id1).putExtra("name1", activity.name1).putExtra("banglaSymptom", activity.banglaSymptom)
                            activity.startActivity(i)
                            activity.finish()
                        }
                        "symptomEn" -> {
                            // This works the same as the Bangla branch, but it targets
                            // SymptomEnglishSpeciality and carries the English symptom.
                            val i = Intent(activity, SymptomEnglishSpeciality::class.java)
                                    .putExtra("DIST", activity.binding.etDistrict.text.toString())
                                    .putExtra("AREA", activity.binding.etArea.text.toString())
                                    .putExtra("ids", activity.ids).putExtra("searchtype", activity.searchType).putExtra("id", activity.id).putExtra("name", activity.name).putExtra("id1", activity.id1).putExtra("name1", activity.name1).putExtra("englishSymptom", activity.englishSymptom)
                            activity.startActivity(i)
                            activity.finish()
                        }
                        "bloodBank" -> {
                            val intent = Intent(activity, BloodBankSearch::class.java).putExtra("DIST", activity.binding.etDistrict.text.toString())
                            val i = intent.putExtra("AREA", activity.binding.etArea.text.toString()).putExtra("QUERY", activity.query)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            activity.startActivity(i)
                            activity.finish()
                        }
                        "ambulance" -> {
                            val intent = Intent(activity, AmbulanceSearch::class.java)
                                    .putExtra("DIST", activity.binding.etDistrict.text.toString())
                            val i = intent.putExtra("AREA", activity.binding.etArea.text.toString()).putExtra("QUERY", activity.query)
                            activity.startActivity(i)
                            activity.finish()
                        }
                    }
                }


            }
        }
    }

}
