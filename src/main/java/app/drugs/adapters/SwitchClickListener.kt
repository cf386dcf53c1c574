/*
 * Handles clicks for several unrelated screens through one View.OnClickListener. The integer kind
 * chooses the behaviour, and target, firstArg and secondArg are cast to whatever types that branch
 * expects. The branches cover a company row tap that logs an analytics event and navigates, a
 * doctor chooser action or list toggle, a drug cost save, a dialog close with a callback, a button
 * highlight swap, and a checkbox that reruns a doctor search. The listener keeps no state of its
 * own: every branch reads and writes fields on the objects it was built with, so it acts on
 * whatever those objects hold at click time.
 */
package app.drugs.adapters

import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.DoctorEvent
import com.talrira.patientaid.activities.db.DrugList
import com.talrira.patientaid.activities.retrofit.models.CompanyInsertData
import com.talrira.patientaid.activities.utils.AppUtils
import com.talrira.patientaid.app.core.database.AppDatabase
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_utils.TimeUtils
import com.talrira.patientaid.app.feature_doctor.ui.DoctorDetailsActivity
import com.talrira.patientaid.app.feature_drug_cost.MyDrugCostFragment
import com.talrira.patientaid.app.feature_drug_cost.MyDrugCostCallback
import com.talrira.patientaid.app.feature_search.presentation.ui.CompanyToCompanyByDrugAction
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchCompanyFragment
import com.talrira.patientaid.app.feature_search.presentation.ui.component.ButtonStyler
import com.talrira.patientaid.app.feature_symptom.SymptomBangleSpeciality
import com.talrira.patientaid.app.feature_symptom.SymptomEnglishSpeciality
import com.talrira.patientaid.databinding.DoseBinding
import java.text.SimpleDateFormat
import logging.AppLog
import app.drug.model.DrugWithGenericModel
import occupation.OccupationRepository
/**
 * Binds a click to one branch of onClick. What target, firstArg and secondArg mean depends
 * entirely on kind. Each branch casts them with as, so a kind built with objects that don't match
 * throws ClassCastException on the first click, not at construction. For example, kind 4 needs a
 * ButtonStyler as target, a DrugWithGenericModel as firstArg and the Button to highlight as
 * secondArg. Any kind outside 0 to 5 falls to the last branch.
 */
class SwitchClickListener(
    val target: Any,
    val firstArg: Any,
    val secondArg: Any,
    val kind: Int
) : View.OnClickListener {

    /**
     * Only the checkbox branches read view, and they cast it to CheckBox. Kinds 0 to 4 ignore it,
     * so a null view is harmless there but throws in kind 5 and in the fallback branch.
     */
    override fun onClick(view: View?) {
        // kind is fixed at construction, so a given listener instance takes the same branch on
        // every click.
        when (kind) {
            0 -> {
                // Kind 0 handles a company row in CompanyListAdapter. target is the row's
                // ViewHolder, firstArg is the adapter and secondArg is the CompanyInsertData shown
                // in that row.
                val vh = target as CompanyListAdapter.CompanyViewHolder
                // Block repeated taps on the same item for a moment
                vh.itemView.isEnabled = false
                // The delayed task runs on the main looper, the same thread that delivers clicks,
                // so re-enabling cannot interleave with this handler. It re-enables the same
                // itemView object even if the holder has been rebound in the meantime.
                Handler(Looper.getMainLooper()).postDelayed({ vh.itemView.isEnabled = true }, 1000)

                // The adapter supplies the context and PrefManager used for the occupation lookup,
                // and later the listener used for navigation.
                val adapter = firstArg as CompanyListAdapter
                // The occupation name is resolved from the stored occupation preference. It feeds
                // only the analytics payload below and plays no part in navigation.
                val occupationName = OccupationRepository.getOccupationName(
                    adapter.context,
                    adapter.prefManager.occupation
                )
                val companyData = secondArg as CompanyInsertData
                val companyName = companyData.company_name
                // The analytics block is wrapped so that any exception while building or sending
                // the event is logged and swallowed. Navigation below runs either way.
                try {
                    val analytics = Firebase.analytics
                    val bundle = Bundle()
                    bundle.putString("screen_view", "PharmaCompany")
                    bundle.putString("company_name", companyName)
                    // A blank occupation, including one made only of whitespace, is replaced by a
                    // fixed label, so this event parameter never goes out blank.
                    bundle.putString(
                        "occupation",
                        if (occupationName.isBlank()) "occupation not specified" else occupationName
                    )
                    analytics.logEvent("pharma_company_patient_aid", bundle)
                } catch (e: Exception) {
                    AppLog.tag("Analytics")
                    AppLog.debug("Failed in SyncPatientAidEvent record")
                    e.printStackTrace()
                }
                // The adapter's listener must be a SearchCompanyFragment, or this cast throws. By
                // this point the analytics event has already been sent.
                val fragment = adapter.listener as SearchCompanyFragment
                val companyId = companyData.company_id
                val selectedCompanyName = companyData.company_name
                // Navigation needs both the id and the name to be non-null and of non-zero length;
                // otherwise the toast path runs. The name is read again from companyData, so it is
                // the same value already sent to analytics.
                if (companyId != null && companyId.length != 0 && selectedCompanyName != null &&
                    selectedCompanyName.length != 0
                ) {
                    // prepareForNavigation is called only on the success path, and always before
                    // the navigation action is issued.
                    fragment.prepareForNavigation()
                    fragment.findNavController()
                        .navigate(CompanyToCompanyByDrugAction(companyId, selectedCompanyName))
                } else {
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when the click arrives.
                    Toast.makeText(
                        fragment.requireContext(),
                        "Required information missing, please try again.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            1 -> {
                // Kind 1 handles DoctorDetailsActivity. When the activity holds exactly one doctor
                // event, the click runs the other_doctor action. Otherwise firstArg, a
                // BooleanArray, and secondArg, a ListView, work together as a show/hide toggle.
                val activity = target as DoctorDetailsActivity
                // doctorEvents must be non-null or !! throws. A size of exactly 1 selects the
                // action path; a size of 0, or 2 and more, falls to the toggle.
                if (activity.doctorEvents!!.size == 1) {
                    activity.actionType = "hospital"
                    // Both dates are parsed with the yyyy-MM-dd pattern in the default locale.
                    // parse throws ParseException on text that doesn't match, and nothing in this
                    // branch catches it.
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                    // TimeUtils computes the day difference between the install date and today,
                    // and the result is compared with 0. A result of 0 or more calls
                    // showAdThenAction; a negative result calls handleDoctorAction directly. Both
                    // calls receive the same other_doctor key, so the only difference is whether
                    // the ad route is taken. The log lines below parse both dates again to
                    // recompute the same difference.
                    if (TimeUtils.getDaysDifference(
                            dateFormat.parse(activity.prefManager.installedAt),
                            dateFormat.parse(AppUtils.getCurrentDate())
                        ) >= 0
                    ) {
                        AppLog.tag("InterAd")
                        AppLog.debug(
                            " App installed days days ago, Inter Add Will show " +
                                TimeUtils.getDaysDifference(
                                    dateFormat.parse(activity.prefManager.installedAt),
                                    dateFormat.parse(AppUtils.getCurrentDate())
                                ) + " "
                        )
                        activity.showAdThenAction("other_doctor")
                    } else {
                        Log.d(
                            "InterAd",
                            " App Installed Recently, Inter Add Wont Show " +
                                TimeUtils.getDaysDifference(
                                    dateFormat.parse(activity.prefManager.installedAt),
                                    dateFormat.parse(AppUtils.getCurrentDate())
                                )
                        )
                        activity.handleDoctorAction("other_doctor")
                    }
                    // The chooser dialog is dismissed after either call returns, whichever path
                    // was taken.
                    activity.doctorChooserDialog.dismiss()
                } else {
                    // The one-element BooleanArray acts as a mutable flag shared with the creator
                    // of this listener, so the open state survives between clicks. It must have at
                    // least one element or indexing throws.
                    val arr = firstArg as BooleanArray
                    val clicked = arr[0]
                    val listView = secondArg as ListView
                    // When the flag is false, the list is shown and the flag set to true. When it
                    // is true, the list is hidden with GONE, which also drops it from layout, and
                    // the flag is cleared. Two clicks return the list to its starting state.
                    if (!clicked) {
                        listView.visibility = View.VISIBLE
                        arr[0] = true
                    } else {
                        listView.visibility = View.GONE
                        arr[0] = false
                    }
                }
            }

            2 -> {
                // Kind 2 handles the drug cost entry dialog. firstArg is the amount field and
                // secondArg the price field, and both must be EditText. The amount is checked
                // first, so at most one error is shown per click.
                val fragment = target as MyDrugCostFragment
                Log.d("tag", "brand === brand")
                val etAmount = firstArg as EditText
                // Casting secondArg to EditText here also smart-casts it for the rest of the
                // branch. That is why later lines use secondArg.text without another cast.
                Log.e("price_val", "${etAmount.text.length} and ${(secondArg as EditText).text}")
                if (etAmount.text.toString().equals("", ignoreCase = true)) {
                    // The error message language follows fragment.isEnglishMode. The other branch
                    // sets a non-English message written as Unicode escapes.
                    if (fragment.isEnglishMode) {
                        etAmount.error = "This enter amount here"
                    } else {
                        etAmount.error = "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 \u09aa\u09cd\u09b0\u09a6\u09be\u09a8 \u0995\u09b0\u09c1\u09a8"
                    }
                } else if (secondArg.text.toString().equals("", ignoreCase = true)) {
                    if (fragment.isEnglishMode) {
                        secondArg.error = "This enter price here"
                    } else {
                        secondArg.error = "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u09ae\u09c2\u09b2\u09cd\u09af \u09aa\u09cd\u09b0\u09a6\u09be\u09a8 \u0995\u09b0\u09c1\u09a8"
                    }
                } else {
                    (fragment.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                    Log.d("tag", "brand  === brand in else")
                    // Once both fields hold text, their values are copied into fragment fields.
                    // The ContentValues below read those fields back, so these assignments must
                    // stay ahead of the database write.
                    fragment.totalPriceString = etAmount.text.toString()
                    // priceText normally takes the price field's text; the comparison on unitText
                    // can substitute unitText instead.
                    fragment.priceText =
                        if (fragment.unitText === "0") fragment.unitText else secondArg.text.toString()
                    // itemPrice is the amount times the price as doubles; for example, amount 3
                    // and price 2.5 give 7.5. If either text fails to parse, the
                    // NumberFormatException is caught and itemPrice keeps its previous value,
                    // which is then written as total_price.
                    try {
                        fragment.itemPrice =
                            fragment.totalPriceString!!.toDouble() * fragment.priceText!!.toDouble()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The helper is opened before its data handle is read and closed after the
                    // update. The close is not in a finally block, so an exception thrown by
                    // update skips it.
                    fragment.dbHelper!!.openDatabase()
                    val dbHelper = fragment.dbHelper!!
                    val brandId = fragment.formText
                    val values = ContentValues()
                    values.put("brand_id", brandId)
                    values.put("brand_name", fragment.amountText)
                    values.put("form", fragment.strengthText)
                    values.put("strength", fragment.packText)
                    values.put("amount", fragment.totalPriceString)
                    values.put("price", fragment.priceText)
                    values.put("total_price", fragment.itemPrice.toString())
                    val database = dbHelper.data
                    // The row is matched by brand_id equal to formText. update returns a row count
                    // that is ignored here, so when no row has that id nothing changes and the
                    // flow continues exactly as on success.
                    database.update(AppDatabase.DRUG_COST_TABLE, values, "brand_id = ?", arrayOf(brandId))
                    fragment.dbHelper!!.closeDatabase()
                    // After saving, the dialog is dismissed, the usage log is sent, and the screen
                    // is relaunched with thisIntent before the current instance finishes.
                    fragment.medicineAddDialog.dismiss()
                    fragment.sendUsageLog()
                    fragment.startActivity(fragment.thisIntent)
                    fragment.finish()
                }
            }

            3 -> {
                (target as Dialog).dismiss()
                // A logged-in user gets action_watch_ad and anyone else gets action_login. The
                // first callback argument is true in every case in this branch.
                val authState =
                    if ((secondArg as PrefManager).isLoginUser) "action_watch_ad" else "action_login"
                (firstArg as MyDrugCostCallback).invoke(true, authState)
            }

            4 -> {
                // Kind 4 selects a brand button. Only one button is styled as active at a time:
                // the previous activeButton, if any, is restyled as inactive before secondArg
                // becomes the new active button.
                val brand = firstArg as DrugWithGenericModel
                val styler = target as ButtonStyler
                val text = brand.brandId
                // currentText takes brandId even when it is null; only the callback below is
                // skipped for null.
                styler.currentText = text
                // On the first click activeButton is null, so nothing is restyled. Clicking the
                // button that is already active styles it off and then straight back on.
                styler.activeButton?.let { styler.styleButton(it, false) }
                styler.activeButton = secondArg as Button
                styler.styleButton(styler.activeButton!!, true)
                if (text != null) styler.callback?.invoke(text)
            }

            5 -> {
                // Kind 5 handles a dose checkbox on SymptomBangleSpeciality. view must be the
                // clicked CheckBox, target the row binding, firstArg the activity and secondArg
                // the row's DrugList. The checked state chooses between two searches that differ
                // only in using speciality_id = ? or speciality_id != ?.
                val isChecked = (view as CheckBox).isChecked
                val binding = target as DoseBinding
                val drugList = secondArg as DrugList
                val activity = firstArg as SymptomBangleSpeciality
                if (isChecked) {
                    // checkBox1 is set to the clicked box's state. If the clicked box is checkBox1
                    // itself, this leaves it unchanged.
                    binding.checkBox1.isChecked = true
                    // The row's barnd_id is stored as pendingLabel and immediately read back as
                    // the second query argument, so after each click the stored field and the
                    // bound label agree.
                    activity.pendingLabel = drugList.barnd_id
                    activity.databaseHelper!!.openDatabase()
                    val dbHelper = activity.databaseHelper!!
                    // secondaryId and pendingLabel must be non-null. The database has already been
                    // opened when these !! checks run.
                    val symId = activity.secondaryId!!
                    val labelId = activity.pendingLabel!!
                    val activeDistrict = activity.district
                    val activeArea = activity.area
                    // District and area are bound as query arguments after the two ids
                    val args = ArrayList<String>()
                    args.add(symId)
                    args.add(labelId)
                    // Only non-empty location filters are added. For example, with a district set
                    // and an empty area, args holds three values and the district-only query below
                    // is chosen, which has exactly three placeholders. With both set, four values
                    // meet four placeholders.
                    if (activeDistrict != null && activeDistrict.isNotEmpty()) {
                        args.add(activeDistrict)
                    }
                    if (activeArea != null && activeArea.isNotEmpty()) {
                        args.add(activeArea)
                    }
                    val searchResults = ArrayList<DoctorEvent>()
                    // All four query texts share one join chain: chamber index to chambers, to
                    // doctors, to district and area names, to the doctor speciality index and
                    // speciality names, and finally to the symptom-speciality label index. They
                    // differ only in the district_name and area conditions, matching the four ways
                    // the two filters can be empty or set. GROUP BY table3.id keeps one row per
                    // doctor id even when a doctor has several chambers. ORDER BY puts rows with
                    // one fixed name first and sorts the rest by name.
                    val sql = if (activeDistrict != null && activeDistrict.isNotEmpty() &&
                        activeArea != null && activeArea.isNotEmpty()
                    ) {
                        "SELECT table3.id as id ,title,table3.name as d_name,qualification,specialty,designation,organization,chamber_name,district_name, area  from data_symptom_speciality_label_index  inner join(SELECT table2.id as id ,title,table2.name as name,qualification,data_doctors_speciality.name as specialty,designation,organization,chamber_name,district_name, area,label_id  from data_doctors_speciality inner join (SELECT table1.id as id ,title,table1.name as name,qualification,designation,organization,chamber_name,district_name, specialty,area,label_id  FROM data_doctors_speciality_index  inner join (SELECT ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization,chamber_name,district_name, data_area.name as area  FROM data_area  inner join (SELECT tttable.id as id ,title,tttable.name as name,qualification,specialty,designation,organization,chamber_name, data_district.name as district_name, tttable.area as area FROM data_district  inner join (SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area FROM dir_doctors inner join  (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  on ttable.doctor_id=dir_doctors.id) as tttable on data_district.id=tttable.district_id)  as ttttable on data_area.id=ttttable.area) as  table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2  on table2.specialty=data_doctors_speciality.id)  as table3  on data_symptom_speciality_label_index.speciality_id=table3.label_id where symptom_id=? and  speciality_id=? and table3.district_name=? and table3.area=? group by  table3.id order by CASE WHEN name = 'Sample Doctor' THEN 0 ELSE 1 END, name"
                    } else if (activeDistrict != null && activeDistrict.isNotEmpty() &&
                        (activeArea == null || activeArea.isEmpty())
                    ) {
                        "SELECT table3.id as id ,title,table3.name as d_name,qualification,specialty,designation,organization,chamber_name,district_name, area  from data_symptom_speciality_label_index  inner join(SELECT table2.id as id ,title,table2.name as name,qualification,data_doctors_speciality.name as specialty,designation,organization,chamber_name,district_name, area,label_id  from data_doctors_speciality inner join (SELECT table1.id as id ,title,table1.name as name,qualification,designation,organization,chamber_name,district_name, specialty,area,label_id  FROM data_doctors_speciality_index  inner join (SELECT ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization,chamber_name,district_name, data_area.name as area  FROM data_area  inner join (SELECT tttable.id as id ,title,tttable.name as name,qualification,specialty,designation,organization,chamber_name, data_district.name as district_name, tttable.area as area FROM data_district  inner join (SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area FROM dir_doctors inner join  (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  on ttable.doctor_id=dir_doctors.id) as tttable on data_district.id=tttable.district_id)  as ttttable on data_area.id=ttttable.area) as  table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2  on table2.specialty=data_doctors_speciality.id)  as table3  on data_symptom_speciality_label_index.speciality_id=table3.label_id where symptom_id=? and  speciality_id=? and table3.district_name=? group by  table3.id order by CASE WHEN name = 'Sample Doctor' THEN 0 ELSE 1 END, name"
                    } else if (activeArea != null && activeArea.isNotEmpty() &&
                        (activeDistrict == null || activeDistrict.isEmpty())
                    ) {
                        "SELECT table3.id as id ,title,table3.name as d_name,qualification,specialty,designation,organization,chamber_name,district_name, area  from data_symptom_speciality_label_index  inner join(SELECT table2.id as id ,title,table2.name as name,qualification,data_doctors_speciality.name as specialty,designation,organization,chamber_name,district_name, area,label_id  from data_doctors_speciality inner join (SELECT table1.id as id ,title,table1.name as name,qualification,designation,organization,chamber_name,district_name, specialty,area,label_id  FROM data_doctors_speciality_index  inner join (SELECT ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization,chamber_name,district_name, data_area.name as area  FROM data_area  inner join (SELECT tttable.id as id ,title,tttable.name as name,qualification,specialty,designation,organization,chamber_name, data_district.name as district_name, tttable.area as area FROM data_district  inner join (SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area FROM dir_doctors inner join  (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  on ttable.doctor_id=dir_doctors.id) as tttable on data_district.id=tttable.district_id)  as ttttable on data_area.id=ttttable.area) as  table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2  on table2.specialty=data_doctors_speciality.id)  as table3  on data_symptom_speciality_label_index.speciality_id=table3.label_id where symptom_id=? and  speciality_id=? and table3.area=? group by  table3.id order by CASE WHEN name = 'Sample Doctor' THEN 0 ELSE 1 END, name"
                    } else {
                        "SELECT table3.id as id ,title,table3.name as d_name,qualification,specialty,designation,organization,chamber_name,district_name, area  from data_symptom_speciality_label_index  inner join(SELECT table2.id as id ,title,table2.name as name,qualification,data_doctors_speciality.name as specialty,designation,organization,chamber_name,district_name, area,label_id  from data_doctors_speciality inner join (SELECT table1.id as id ,title,table1.name as name,qualification,designation,organization,chamber_name,district_name, specialty,area,label_id  FROM data_doctors_speciality_index  inner join (SELECT ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization,chamber_name,district_name, data_area.name as area  FROM data_area  inner join (SELECT tttable.id as id ,title,tttable.name as name,qualification,specialty,designation,organization,chamber_name, data_district.name as district_name, tttable.area as area FROM data_district  inner join (SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area FROM dir_doctors inner join  (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  on ttable.doctor_id=dir_doctors.id) as tttable on data_district.id=tttable.district_id)  as ttttable on data_area.id=ttttable.area) as  table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2  on table2.specialty=data_doctors_speciality.id)  as table3  on data_symptom_speciality_label_index.speciality_id=table3.label_id where symptom_id=? and  speciality_id=? group by  table3.id order by CASE WHEN name = 'Sample Doctor' THEN 0 ELSE 1 END, name"
                    }
                    // The length of the argument array must equal the placeholder count of the
                    // chosen query. The paired conditions above keep these two in step.
                    val cursor = dbHelper.database.rawQuery(sql, args.toTypedArray())
                    // The loop starts from moveToFirst and counts against getCount instead of
                    // testing moveToNext. An empty result skips the loop and leaves searchResults
                    // empty.
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst()
                        var count = 0
                        while (count < cursor.getCount()) {
                            // Columns are looked up by the aliases in the outer SELECT, including
                            // d_name for the doctor's name. getColumnIndex returns -1 for an
                            // unknown alias, which makes getString throw, so a renamed alias must
                            // be changed in both places.
                            val docId = cursor.getString(cursor.getColumnIndex("id"))
                            val docTitle = cursor.getString(cursor.getColumnIndex("title"))
                            val docName = cursor.getString(cursor.getColumnIndex("d_name"))
                            val docQual = cursor.getString(cursor.getColumnIndex("qualification"))
                            val docSpec = cursor.getString(cursor.getColumnIndex("specialty"))
                            val docDesg = cursor.getString(cursor.getColumnIndex("designation"))
                            val docOrg = cursor.getString(cursor.getColumnIndex("organization"))
                            val docChamber = cursor.getString(cursor.getColumnIndex("chamber_name"))
                            val docDistrict = cursor.getString(cursor.getColumnIndex("district_name"))
                            val docArea = cursor.getString(cursor.getColumnIndex("area"))
                            searchResults.add(
                                DoctorEvent(
                                    docId,
                                    docTitle,
                                    docName,
                                    docQual,
                                    docSpec,
                                    docDesg,
                                    docOrg,
                                    docChamber,
                                    docDistrict,
                                    docArea
                                )
                            )
                            cursor.moveToNext()
                            count++
                        }
                    }
                    // The cursor is closed before the list is handed to the activity, so the list
                    // holds plain DoctorEvent objects.
                    cursor.close()
                    // doctorEvents is replaced rather than appended to, so each click shows only
                    // the latest search.
                    activity.doctorEvents = searchResults
                    Log.i("Search Events size: ", "" + searchResults.size)
                    activity.databaseHelper!!.closeDatabase()
                    // A non-empty result builds a fresh DoctorAdapter on lvDoctor1 and shows that
                    // list in place of lvDoctor. An empty result hides both lists and shows
                    // tvNoResult.
                    if (activity.doctorEvents!!.size > 0) {
                        activity.doctorAdapter = activity.DoctorAdapter(
                            activity.applicationContext,
                            R.layout.list_item_doctor_event,
                            R.id.tvName,
                            activity.doctorEvents!!
                        )
                        activity.doctorAdapter!!.notifyDataSetChanged()
                        activity.binding.lvDoctor1!!.setAdapter(activity.doctorAdapter)
                        activity.binding.lvDoctor1!!.setFastScrollEnabled(true)
                        activity.binding.lvDoctor!!.setVisibility(View.GONE)
                        activity.binding.lvDoctor1!!.setVisibility(View.VISIBLE)
                        activity.binding.tvNoResult.setVisibility(View.GONE)
                    } else {
                        activity.binding.tvNoResult.setVisibility(View.VISIBLE)
                        activity.binding.lvDoctor!!.setVisibility(View.GONE)
                        activity.binding.lvDoctor1!!.setVisibility(View.GONE)
                    }
                } else {
                    // The unchecked path repeats the checked steps, but every query variant uses
                    // speciality_id != ?. It returns doctors for the symptom whose label-index
                    // speciality_id differs from the row's barnd_id.
                    binding.checkBox1.isChecked = false
                    activity.pendingLabel = drugList.barnd_id
                    activity.databaseHelper!!.openDatabase()
                    val dbHelper = activity.databaseHelper!!
                    val symId = activity.secondaryId!!
                    val labelId = activity.pendingLabel!!
                    val inactiveDistrict = activity.district
                    val inactiveArea = activity.area
                    // The arguments are added in the same order as in the checked path: symptom,
                    // then label, then the optional district and area.
                    val args = ArrayList<String>()
                    args.add(symId)
                    args.add(labelId)
                    if (inactiveDistrict != null && inactiveDistrict.isNotEmpty()) {
                        args.add(inactiveDistrict)
                    }
                    if (inactiveArea != null && inactiveArea.isNotEmpty()) {
                        args.add(inactiveArea)
                    }
                    val searchResults = ArrayList<DoctorEvent>()
                    // Only the speciality_id comparison differs from the checked queries. The
                    // district and area conditions and their placeholder order are unchanged.
                    val sql = if (inactiveDistrict != null && inactiveDistrict.isNotEmpty() &&
                        inactiveArea != null && inactiveArea.isNotEmpty()
                    ) {
                        "SELECT table3.id as id ,title,table3.name as d_name,qualification,specialty,designation,organization,chamber_name,district_name, area  from data_symptom_speciality_label_index  inner join(SELECT table2.id as id ,title,table2.name as name,qualification,data_doctors_speciality.name as specialty,designation,organization,chamber_name,district_name, area,label_id  from data_doctors_speciality inner join (SELECT table1.id as id ,title,table1.name as name,qualification,designation,organization,chamber_name,district_name, specialty,area,label_id  FROM data_doctors_speciality_index  inner join (SELECT ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization,chamber_name,district_name, data_area.name as area  FROM data_area  inner join (SELECT tttable.id as id ,title,tttable.name as name,qualification,specialty,designation,organization,chamber_name, data_district.name as district_name, tttable.area as area FROM data_district  inner join (SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area FROM dir_doctors inner join  (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  on ttable.doctor_id=dir_doctors.id) as tttable on data_district.id=tttable.district_id)  as ttttable on data_area.id=ttttable.area) as  table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2  on table2.specialty=data_doctors_speciality.id)  as table3  on data_symptom_speciality_label_index.speciality_id=table3.label_id where symptom_id=? and  speciality_id !=? and table3.district_name=? and table3.area=? group by  table3.id order by CASE WHEN name = 'Sample Doctor' THEN 0 ELSE 1 END, name"
                    } else if (inactiveDistrict != null && inactiveDistrict.isNotEmpty() &&
                        (inactiveArea == null || inactiveArea.isEmpty())
                    ) {
                        "SELECT table3.id as id ,title,table3.name as d_name,qualification,specialty,designation,organization,chamber_name,district_name, area  from data_symptom_speciality_label_index  inner join(SELECT table2.id as id ,title,table2.name as name,qualification,data_doctors_speciality.name as specialty,designation,organization,chamber_name,district_name, area,label_id  from data_doctors_speciality inner join (SELECT table1.id as id ,title,table1.name as name,qualification,designation,organization,chamber_name,district_name, specialty,area,label_id  FROM data_doctors_speciality_index  inner join (SELECT ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization,chamber_name,district_name, data_area.name as area  FROM data_area  inner join (SELECT tttable.id as id ,title,tttable.name as name,qualification,specialty,designation,organization,chamber_name, data_district.name as district_name, tttable.area as area FROM data_district  inner join (SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area FROM dir_doctors inner join  (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  on ttable.doctor_id=dir_doctors.id) as tttable on data_district.id=tttable.district_id)  as ttttable on data_area.id=ttttable.area) as  table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2  on table2.specialty=data_doctors_speciality.id)  as table3  on data_symptom_speciality_label_index.speciality_id=table3.label_id where symptom_id=? and  speciality_id !=? and table3.district_name=? group by  table3.id order by CASE WHEN name = 'Sample Doctor' THEN 0 ELSE 1 END, name"
                    } else if (inactiveArea != null && inactiveArea.isNotEmpty() &&
                        (inactiveDistrict == null || inactiveDistrict.isEmpty())
                    ) {
                        "SELECT table3.id as id ,title,table3.name as d_name,qualification,specialty,designation,organization,chamber_name,district_name, area  from data_symptom_speciality_label_index  inner join(SELECT table2.id as id ,title,table2.name as name,qualification,data_doctors_speciality.name as specialty,designation,organization,chamber_name,district_name, area,label_id  from data_doctors_speciality inner join (SELECT table1.id as id ,title,table1.name as name,qualification,designation,organization,chamber_name,district_name, specialty,area,label_id  FROM data_doctors_speciality_index  inner join (SELECT ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization,chamber_name,district_name, data_area.name as area  FROM data_area  inner join (SELECT tttable.id as id ,title,tttable.name as name,qualification,specialty,designation,organization,chamber_name, data_district.name as district_name, tttable.area as area FROM data_district  inner join (SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area FROM dir_doctors inner join  (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  on ttable.doctor_id=dir_doctors.id) as tttable on data_district.id=tttable.district_id)  as ttttable on data_area.id=ttttable.area) as  table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2  on table2.specialty=data_doctors_speciality.id)  as table3  on data_symptom_speciality_label_index.speciality_id=table3.label_id where symptom_id=? and  speciality_id !=? and table3.area=? group by  table3.id order by CASE WHEN name = 'Sample Doctor' THEN 0 ELSE 1 END, name"
                    } else {
                        "SELECT table3.id as id ,title,table3.name as d_name,qualification,specialty,designation,organization,chamber_name,district_name, area  from data_symptom_speciality_label_index  inner join(SELECT table2.id as id ,title,table2.name as name,qualification,data_doctors_speciality.name as specialty,designation,organization,chamber_name,district_name, area,label_id  from data_doctors_speciality inner join (SELECT table1.id as id ,title,table1.name as name,qualification,designation,organization,chamber_name,district_name, specialty,area,label_id  FROM data_doctors_speciality_index  inner join (SELECT ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization,chamber_name,district_name, data_area.name as area  FROM data_area  inner join (SELECT tttable.id as id ,title,tttable.name as name,qualification,specialty,designation,organization,chamber_name, data_district.name as district_name, tttable.area as area FROM data_district  inner join (SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area FROM dir_doctors inner join  (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  on ttable.doctor_id=dir_doctors.id) as tttable on data_district.id=tttable.district_id)  as ttttable on data_area.id=ttttable.area) as  table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2  on table2.specialty=data_doctors_speciality.id)  as table3  on data_symptom_speciality_label_index.speciality_id=table3.label_id where symptom_id=? and  speciality_id !=? group by  table3.id order by CASE WHEN name = 'Sample Doctor' THEN 0 ELSE 1 END, name"
                    }
                    // The same rule holds here: the argument count must match the placeholders of
                    // the variant chosen above.
                    val cursor = dbHelper.database.rawQuery(sql, args.toTypedArray())
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst()
                        var count = 0
                        while (count < cursor.getCount()) {
                            val docId = cursor.getString(cursor.getColumnIndex("id"))
                            val docTitle = cursor.getString(cursor.getColumnIndex("title"))
                            val docName = cursor.getString(cursor.getColumnIndex("d_name"))
                            val docQual = cursor.getString(cursor.getColumnIndex("qualification"))
                            val docSpec = cursor.getString(cursor.getColumnIndex("specialty"))
                            val docDesg = cursor.getString(cursor.getColumnIndex("designation"))
                            val docOrg = cursor.getString(cursor.getColumnIndex("organization"))
                            val docChamber = cursor.getString(cursor.getColumnIndex("chamber_name"))
                            val docDistrict = cursor.getString(cursor.getColumnIndex("district_name"))
                            val docArea = cursor.getString(cursor.getColumnIndex("area"))
                            searchResults.add(
                                DoctorEvent(
                                    docId,
                                    docTitle,
                                    docName,
                                    docQual,
                                    docSpec,
                                    docDesg,
                                    docOrg,
                                    docChamber,
                                    docDistrict,
                                    docArea
                                )
                            )
                            cursor.moveToNext()
                            count++
                        }
                    }
                    cursor.close()
                    // Results replace doctorEvents as in the checked path, so toggling the box
                    // swaps between the matching and the non-matching doctor lists.
                    activity.doctorEvents = searchResults
                    Log.i("Search Events size: ", "" + searchResults.size)
                    activity.databaseHelper!!.closeDatabase()
                    if (activity.doctorEvents!!.size > 0) {
                        activity.doctorAdapter = activity.DoctorAdapter(
                            activity.applicationContext,
                            R.layout.list_item_doctor_event,
                            R.id.tvName,
                            activity.doctorEvents!!
                        )
                        activity.doctorAdapter!!.notifyDataSetChanged()
                        activity.binding.lvDoctor1!!.setAdapter(activity.doctorAdapter)
                        activity.binding.lvDoctor1!!.setFastScrollEnabled(true)
                        activity.binding.lvDoctor!!.setVisibility(View.GONE)
                        activity.binding.lvDoctor1!!.setVisibility(View.VISIBLE)
                        activity.binding.tvNoResult.setVisibility(View.GONE)
                    } else {
                        activity.binding.tvNoResult.setVisibility(View.VISIBLE)
                        activity.binding.lvDoctor!!.setVisibility(View.GONE)
                        activity.binding.lvDoctor1!!.setVisibility(View.GONE)
                    }
                }
            }

            else -> {
                // This fallback covers every kind outside 0 to 5. It runs the same checkbox search
                // for SymptomEnglishSpeciality, whose counterpart fields are specialityId,
                // unusedText, dbHelper and doctors. The checked path builds its SQL inline, while
                // the unchecked path calls a helper method.
                val isChecked = (view as CheckBox).isChecked
                val binding = target as DoseBinding
                val drugList = secondArg as DrugList
                val activity = firstArg as SymptomEnglishSpeciality
                if (isChecked) {
                    binding.checkBox1.isChecked = true
                    // unusedText takes barnd_id and is read back as the label argument, filling
                    // the role pendingLabel fills in kind 5.
                    activity.unusedText = drugList.barnd_id
                    activity.dbHelper!!.openDatabase()
                    val dbHelper = activity.dbHelper!!
                    // specialityId is bound to the symptom_id placeholder, which is the first
                    // argument in every variant.
                    val symId = activity.specialityId!!
                    val labelId = activity.unusedText!!
                    val activeDistrict = activity.district
                    val activeArea = activity.area
                    val args = ArrayList<String>()
                    args.add(symId)
                    args.add(labelId)
                    if (activeDistrict != null && activeDistrict.isNotEmpty()) {
                        args.add(activeDistrict)
                    }
                    if (activeArea != null && activeArea.isNotEmpty()) {
                        args.add(activeArea)
                    }
                    val searchResults = ArrayList<DoctorEvent>()
                    // These queries alias the doctor's name as name rather than d_name, and the
                    // cursor reads below use name to match.
                    val sql = if (activeDistrict != null && activeDistrict.isNotEmpty() &&
                        activeArea != null && activeArea.isNotEmpty()
                    ) {
                        "SELECT table3.id as id ,title,table3.name as name,qualification,specialty,designation,organization,chamber_name,district_name, area  from data_symptom_speciality_label_index  inner join(SELECT table2.id as id ,title,table2.name as name,qualification,data_doctors_speciality.name as specialty,designation,organization,chamber_name,district_name, area,label_id  from data_doctors_speciality inner join (SELECT table1.id as id ,title,table1.name as name,qualification,designation,organization,chamber_name,district_name, specialty,area,label_id  FROM data_doctors_speciality_index  inner join (SELECT ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization,chamber_name,district_name, data_area.name as area  FROM data_area  inner join (SELECT tttable.id as id ,title,tttable.name as name,qualification,specialty,designation,organization,chamber_name, data_district.name as district_name, tttable.area as area FROM data_district  inner join (SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area FROM dir_doctors inner join  (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  on ttable.doctor_id=dir_doctors.id) as tttable on data_district.id=tttable.district_id)  as ttttable on data_area.id=ttttable.area) as  table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2  on table2.specialty=data_doctors_speciality.id)  as table3  on data_symptom_speciality_label_index.speciality_id=table3.label_id where symptom_id=? and speciality_id=? and table3.district_name=? and table3.area=? group by  table3.id order by CASE WHEN name = 'Sample Doctor' THEN 0 ELSE 1 END, name"
                    } else if (activeDistrict != null && activeDistrict.isNotEmpty() &&
                        (activeArea == null || activeArea.isEmpty())
                    ) {
                        "SELECT table3.id as id ,title,table3.name as name,qualification,specialty,designation,organization,chamber_name,district_name, area  from data_symptom_speciality_label_index  inner join(SELECT table2.id as id ,title,table2.name as name,qualification,data_doctors_speciality.name as specialty,designation,organization,chamber_name,district_name, area,label_id  from data_doctors_speciality inner join (SELECT table1.id as id ,title,table1.name as name,qualification,designation,organization,chamber_name,district_name, specialty,area,label_id  FROM data_doctors_speciality_index  inner join (SELECT ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization,chamber_name,district_name, data_area.name as area  FROM data_area  inner join (SELECT tttable.id as id ,title,tttable.name as name,qualification,specialty,designation,organization,chamber_name, data_district.name as district_name, tttable.area as area FROM data_district  inner join (SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area FROM dir_doctors inner join  (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  on ttable.doctor_id=dir_doctors.id) as tttable on data_district.id=tttable.district_id)  as ttttable on data_area.id=ttttable.area) as  table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2  on table2.specialty=data_doctors_speciality.id)  as table3  on data_symptom_speciality_label_index.speciality_id=table3.label_id where symptom_id=? and speciality_id=? and table3.district_name=? group by  table3.id order by CASE WHEN name = 'Sample Doctor' THEN 0 ELSE 1 END, name"
                    } else if (activeArea != null && activeArea.isNotEmpty() &&
                        (activeDistrict == null || activeDistrict.isEmpty())
                    ) {
                        "SELECT table3.id as id ,title,table3.name as name,qualification,specialty,designation,organization,chamber_name,district_name, area  from data_symptom_speciality_label_index  inner join(SELECT table2.id as id ,title,table2.name as name,qualification,data_doctors_speciality.name as specialty,designation,organization,chamber_name,district_name, area,label_id  from data_doctors_speciality inner join (SELECT table1.id as id ,title,table1.name as name,qualification,designation,organization,chamber_name,district_name, specialty,area,label_id  FROM data_doctors_speciality_index  inner join (SELECT ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization,chamber_name,district_name, data_area.name as area  FROM data_area  inner join (SELECT tttable.id as id ,title,tttable.name as name,qualification,specialty,designation,organization,chamber_name, data_district.name as district_name, tttable.area as area FROM data_district  inner join (SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area FROM dir_doctors inner join  (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  on ttable.doctor_id=dir_doctors.id) as tttable on data_district.id=tttable.district_id)  as ttttable on data_area.id=ttttable.area) as  table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2  on table2.specialty=data_doctors_speciality.id)  as table3  on data_symptom_speciality_label_index.speciality_id=table3.label_id where symptom_id=? and speciality_id=? and table3.area=? group by  table3.id order by CASE WHEN name = 'Sample Doctor' THEN 0 ELSE 1 END, name"
                    } else {
                        "SELECT table3.id as id ,title,table3.name as name,qualification,specialty,designation,organization,chamber_name,district_name, area  from data_symptom_speciality_label_index  inner join(SELECT table2.id as id ,title,table2.name as name,qualification,data_doctors_speciality.name as specialty,designation,organization,chamber_name,district_name, area,label_id  from data_doctors_speciality inner join (SELECT table1.id as id ,title,table1.name as name,qualification,designation,organization,chamber_name,district_name, specialty,area,label_id  FROM data_doctors_speciality_index  inner join (SELECT ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization,chamber_name,district_name, data_area.name as area  FROM data_area  inner join (SELECT tttable.id as id ,title,tttable.name as name,qualification,specialty,designation,organization,chamber_name, data_district.name as district_name, tttable.area as area FROM data_district  inner join (SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area FROM dir_doctors inner join  (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  on ttable.doctor_id=dir_doctors.id) as tttable on data_district.id=tttable.district_id)  as ttttable on data_area.id=ttttable.area) as  table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2  on table2.specialty=data_doctors_speciality.id)  as table3  on data_symptom_speciality_label_index.speciality_id=table3.label_id where symptom_id=? and speciality_id=? group by  table3.id order by CASE WHEN name = 'Sample Doctor' THEN 0 ELSE 1 END, name"
                    }
                    val cursor = dbHelper.database.rawQuery(sql, args.toTypedArray())
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst()
                        var count = 0
                        while (count < cursor.getCount()) {
                            val docId = cursor.getString(cursor.getColumnIndex("id"))
                            val docTitle = cursor.getString(cursor.getColumnIndex("title"))
                            // This reads name, not d_name, following the alias in this branch's
                            // SELECT; the two must stay in step.
                            val docName = cursor.getString(cursor.getColumnIndex("name"))
                            val docQual = cursor.getString(cursor.getColumnIndex("qualification"))
                            val docSpec = cursor.getString(cursor.getColumnIndex("specialty"))
                            val docDesg = cursor.getString(cursor.getColumnIndex("designation"))
                            val docOrg = cursor.getString(cursor.getColumnIndex("organization"))
                            val docChamber = cursor.getString(cursor.getColumnIndex("chamber_name"))
                            val docDistrict = cursor.getString(cursor.getColumnIndex("district_name"))
                            val docArea = cursor.getString(cursor.getColumnIndex("area"))
                            searchResults.add(
                                DoctorEvent(
                                    docId,
                                    docTitle,
                                    docName,
                                    docQual,
                                    docSpec,
                                    docDesg,
                                    docOrg,
                                    docChamber,
                                    docDistrict,
                                    docArea
                                )
                            )
                            cursor.moveToNext()
                            count++
                        }
                    }
                    cursor.close()
                    // Results replace activity.doctors. Here tvNoResult is hidden before the
                    // adapter is built, whereas kind 5 hides it afterwards.
                    activity.doctors = searchResults
                    Log.i("Search Events size: ", "" + searchResults.size)
                    activity.dbHelper!!.closeDatabase()
                    if (activity.doctors!!.size > 0) {
                        activity.binding.tvNoResult.setVisibility(View.GONE)
                        activity.doctorAdapter = activity.DoctorAdapter(
                            activity.applicationContext,
                            R.layout.list_item_doctor_event,
                            R.id.tvName,
                            activity.doctors!!
                        )
                        activity.doctorAdapter!!.notifyDataSetChanged()
                        activity.binding.lvDoctor1.setAdapter(activity.doctorAdapter)
                        activity.binding.lvDoctor1.setFastScrollEnabled(true)
                        activity.binding.lvDoctor.setVisibility(View.GONE)
                        activity.binding.lvDoctor1!!.setVisibility(View.VISIBLE)
                    } else {
                        activity.binding.tvNoResult.setVisibility(View.VISIBLE)
                        activity.binding.lvDoctor.setVisibility(View.GONE)
                        activity.binding.lvDoctor1.setVisibility(View.GONE)
                    }
                } else {
                    // Unchecked, the excluding search is delegated to
                    // searchDoctorsBySpecialityExcluding with the same four inputs. District and
                    // area are passed through as they are, even when empty or null, unlike the
                    // checked path, which drops empty values before binding.
                    binding.checkBox1.isChecked = false
                    activity.unusedText = drugList.barnd_id
                    // The database is opened before the helper call and closed after it returns,
                    // in the same order as the other paths.
                    activity.dbHelper!!.openDatabase()
                    val searchResults = activity.dbHelper!!.searchDoctorsBySpecialityExcluding(
                        activity.specialityId!!,
                        activity.unusedText!!,
                        activity.district,
                        activity.area
                    )
                    // The returned list replaces activity.doctors, and its size chooses between
                    // the list and tvNoResult exactly as in the checked path.
                    activity.doctors = searchResults
                    Log.i("Search Events size: ", "" + searchResults.size)
                    activity.dbHelper!!.closeDatabase()
                    if (activity.doctors!!.size > 0) {
                        activity.binding.tvNoResult.setVisibility(View.GONE)
                        activity.doctorAdapter = activity.DoctorAdapter(
                            activity.applicationContext,
                            R.layout.list_item_doctor_event,
                            R.id.tvName,
                            activity.doctors!!
                        )
                        activity.doctorAdapter!!.notifyDataSetChanged()
                        activity.binding.lvDoctor1!!.setAdapter(activity.doctorAdapter)
                        activity.binding.lvDoctor1!!.setFastScrollEnabled(true)
                        activity.binding.lvDoctor!!.setVisibility(View.GONE)
                        activity.binding.lvDoctor1!!.setVisibility(View.VISIBLE)
                    } else {
                        activity.binding.tvNoResult.setVisibility(View.VISIBLE)
                        activity.binding.lvDoctor!!.setVisibility(View.GONE)
                        activity.binding.lvDoctor1!!.setVisibility(View.GONE)
                    }
                }
            }
        }
    }
}
