/*
 * Handles the clicks on the doctor details screen. One listener class serves many views, and the
 * integer action code given at construction picks the behaviour. Each branch reads and writes
 * fields of the owning DoctorDetailsActivity: bookmark state, the more/less toggle, dialogs, the
 * event list and preferences. Some branches build dialogs whose child views get new handlers with
 * other action codes. So a click can chain, for example from the chamber chooser (5) to the
 * follow-up action (8) that dismisses that chooser.
 */
package com.talrira.patientaid.app.feature_doctor.ui

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ListView
import android.widget.TextView

import doctor.adapter.DoctorEventAdapter
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.BookmarkType
import com.talrira.patientaid.activities.utils.AppUtils
import com.talrira.patientaid.app.core_utils.TimeUtils
import app.drugs.adapters.SwitchClickListener

import java.text.SimpleDateFormat

/**
 * Holds only the activity and the action code, so each view that needs different behaviour gets
 * its own instance. Codes 0 and 3 both open the wireless settings screen. Every code not handled
 * by an explicit branch falls into the final else branch.
 */
class DoctorDetailsClickHandler(
    private val activity: DoctorDetailsActivity,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            1 -> {
                activity.mapShown = false
                activity.mapView.visibility = View.GONE
            }
            2 -> {
                // The database is opened and closed around this single add or delete, so the
                // adapter is closed again before the click returns.
                activity.dbAdapter.openDatabase()
                // mapVisible is flipped in step with the bookmark call, and the icon is swapped to
                // match. A second click therefore undoes the first: delete, blue icon, false; or
                // add, bookmark1 icon, true.
                if (activity.mapVisible) {
                    activity.dbAdapter.deleteBookmark(BookmarkType.doctor, activity.doctorId ?: "")
                    activity.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_blue)
                    activity.mapVisible = false
                } else {
                    activity.dbAdapter.addBookmark(BookmarkType.doctor, activity.doctorId ?: "")
                    activity.bookmarkIcon.setImageResource(R.drawable.bookmark1)
                    activity.mapVisible = true
                }
                activity.dbAdapter.closeDatabase()
                Log.e("insert", "data insert")
            }
            3 -> activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            4 -> {
                // phoneText records which state the container is in, and it is flipped at the end
                // of each branch. The label offers the opposite action: "less.." while the
                // container is shown, "more.." while it is hidden.
                if (!activity.phoneText) {
                    activity.containerLayout!!.visibility = View.VISIBLE
                    activity.containerLayout!!.startAnimation(activity.animshow)
                    activity.otherDoctorView!!.text = "less.."
                    activity.phoneText = true
                } else {
                    activity.containerLayout!!.visibility = View.GONE
                    // The visibility is set to GONE before the hide animation is started on the
                    // same view.
                    activity.containerLayout!!.startAnimation(activity.animhide)
                    activity.otherDoctorView!!.text = "more.."
                    activity.phoneText = false
                }
            }
            // Builds the chamber chooser dialog, using the dark or light layout according to the
            // theme preference.
            5 -> {
                val inflater = activity.layoutInflater
                val dialogView = if (activity.prefManager.isDarkThemeEnabled) {
                    inflater.inflate(R.layout.choose_chamber, null)
                } else {
                    inflater.inflate(R.layout.choose_chamber_light, null)
                }
                val builder = androidx.appcompat.app.AlertDialog.Builder(activity)
                builder.setView(dialogView)

                val chamberName = dialogView.findViewById<TextView>(R.id.Cname)
                chamberName.text = activity.chooseChamberLabel
                val chamberText = dialogView.findViewById<TextView>(R.id.day1)
                val tuesdayTextView = dialogView.findViewById<TextView>(R.id.tue_day1)
                val chamberListView = dialogView.findViewById<ListView>(R.id.ChamberListView)
                // A single-element BooleanArray is a mutable flag that is passed to
                // SwitchClickListener along with the list it controls.
                val flag = booleanArrayOf(false)

                chamberText.text = activity.mondayLabel
                tuesdayTextView.text = activity.tuesdayLabel

                // If doctorEvents is null, an empty list is used, so the adapter always gets a
                // list.
                val adapter = activity.ChamberAdapter(activity, R.layout.chamber_list_item, R.id.chamberText, activity.doctorEvents ?: ArrayList())
                chamberListView.adapter = adapter
                // The chamber list starts hidden; only the SwitchClickListener on chamberText is
                // wired to act on it.
                chamberListView.visibility = View.GONE

                Log.e("PA", "Doctor id${activity.doctorId} another ${activity.id1} anotehr null")

                chamberText.setOnClickListener(SwitchClickListener(activity, flag, chamberListView, 1))
                chamberListView.onItemClickListener = DoctorDetailsItemClickListener(activity, 2)
                // The Tuesday label reuses this class with code 8, which has no branch and so runs
                // the else branch. That branch dismisses the doctorChooserDialog created just
                // below.
                tuesdayTextView.setOnClickListener(DoctorDetailsClickHandler(activity, 8))

                // The dialog is stored on the activity so that later handlers can dismiss it. The
                // transparent background lets the layout's own shape show.
                activity.doctorChooserDialog = builder.create()
                activity.doctorChooserDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                activity.doctorChooserDialog.show()
            }
            6 -> {
                // With a connection, shows a list of report entries; without one, shows an error
                // dialog that offers the wireless settings.
                if (activity.isNetworkAvailable()) {
                    val view = if (activity.prefManager.isDarkThemeEnabled) {
                        activity.layoutInflater.inflate(R.layout.list_of_complain, null)
                    } else {
                        activity.layoutInflater.inflate(R.layout.list_of_complain_light, null)
                    }

                    val organizationNameLabel = view.findViewById<TextView>(R.id.organizan_name_label)
                    val infoComplain = view.findViewById<TextView>(R.id.info_complain)
                    val listComplain = view.findViewById<ListView>(R.id.listComplain)

                    infoComplain.text = activity.organizationLabel
                    organizationNameLabel.text = activity.qualLabel

                    val builder = androidx.appcompat.app.AlertDialog.Builder(activity)
                    builder.setView(view)

                    organizationNameLabel.typeface = activity.face

                    activity.dialog = builder.create()

                    activity.dbAdapter.openDatabase()
                    // The list is loaded from the database with the key "2" and kept on the
                    // activity as errorlist. The item click listener in mode 0 is given only the
                    // activity.
                    activity.errorlist = activity.dbAdapter.getErrorReport("2")
                    activity.dbAdapter.closeDatabase()

                    val adapter = activity.IdNameAdapter(activity.applicationContext, R.layout.complain_list, R.id.complain_desc, activity.errorlist)

                    listComplain.adapter = adapter
                    listComplain.onItemClickListener = DoctorDetailsItemClickListener(activity, 0)
                    activity.dialog.show()
                } else {
                    // dialog is declared before the OK button's lambda captures it. The lambda
                    // reads it only at click time, after create() has assigned it.
                    var dialog: AlertDialog? = null
                    val inflater = activity.layoutInflater
                    val layout = inflater.inflate(R.layout.error_dialog, null, false)
                    val adb = AlertDialog.Builder(activity)

                    val contactMe = layout.findViewById<TextView>(R.id.info_complain)
                    contactMe.text = activity.chamberLabel2

                    val feeDis = layout.findViewById<TextView>(R.id.fee_dis)
                    feeDis.text = activity.feeLabel

                    val okbtnAQ = layout.findViewById<TextView>(R.id.okbtn)
                    okbtnAQ.text = activity.chamberTitle

                    val contactbtnAQ = layout.findViewById<TextView>(R.id.contactbtn)
                    contactbtnAQ.text = activity.doctorLabel

                    okbtnAQ.setOnClickListener { dialog?.dismiss() }
                    // The second button gets a new handler with code 0, so it opens the wireless
                    // settings.
                    contactbtnAQ.setOnClickListener(DoctorDetailsClickHandler(activity, 0))

                    adb.setView(layout)
                    dialog = adb.create()
                    dialog?.window?.let { it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }
                    dialog?.show()
                }
            }
            7 -> {
                // With two or more events, shows them in a list dialog. With one event, shares its
                // details as text. With none, shows a toast.
                if ((activity.doctorEvents?.size ?: 0) > 1) {
                    val inflater = activity.layoutInflater
                    val dialogView = if (activity.prefManager.isDarkThemeEnabled) {
                        inflater.inflate(R.layout.list_of_complain, null)
                    } else {
                        inflater.inflate(R.layout.list_of_complain_light, null)
                    }

                    val infoComplain = dialogView.findViewById<TextView>(R.id.info_complain)
                    val organizationNameLabel = dialogView.findViewById<TextView>(R.id.organizan_name_label)

                    infoComplain.text = activity.detailsLabel
                    organizationNameLabel.text = activity.feeLabel2

                    val listComplain = dialogView.findViewById<ListView>(R.id.listComplain)

                    val builder = androidx.appcompat.app.AlertDialog.Builder(activity)
                    builder.setView(dialogView)

                    organizationNameLabel.setTypeface(activity.face)

                    activity.dialog = builder.create()

                    activity.dbAdapter.openDatabase()
                    activity.errorlist = activity.dbAdapter.getErrorReport("2")
                    activity.dbAdapter.closeDatabase()

                    val adapter = DoctorEventAdapter(activity.applicationContext, R.layout.complain_list, R.id.complain_desc, activity.doctorEvents!!)

                    listComplain.adapter = adapter
                    // Mode 1 of the item listener handles a pick from the event list.
                    listComplain.onItemClickListener = DoctorDetailsItemClickListener(activity, 1)
                    activity.dialog.show()
                } else {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"

                    // Elvis binds tighter than the comparison, so this reads (size ?: 0) > 0.
                    if (activity.doctorEvents?.size ?: 0 > 0) {
                        if (activity.doctorEvents?.get(0)?.phone != null) {
                            // The share text starts with the name, qualification and specialty
                            // lines, then a blank line.
                            var containText = (
                                (activity.nameView?.text?.toString() ?: "") + "\n" +
                                    (activity.qualificationView?.text?.toString() ?: "") + "\n" +
                                    (activity.specialtyView?.text?.toString() ?: "") + "\n\n"
                                )
                            if (activity.doctorEvents?.get(0)?.phone != null) {
                                // The phone field is split on commas, giving one number per line;
                                // for example "111,222" appends "111\n222\n".
                                for (phone in activity.doctorEvents?.get(0)?.phone!!.split(',')) {
                                    containText = "$containText$phone\n"
                                }
                            }
                            val name = activity.doctorEvents?.get(0)?.name ?: ""
                            val address = if (activity.doctorEvents?.get(0)?.address != null) {
                                activity.doctorEvents?.get(0)?.address!!
                            } else {
                                ""
                            }
                            // Next come the event name and its address, with null addresses
                            // replaced by empty text, and then a fixed promotional footer.
                            containText = "$containText\n$name\n$address"
                            containText = "$containText\n\nGet 'Patient Aid' app\nhttps://share.example/app"
                            shareIntent.putExtra(Intent.EXTRA_TEXT, containText)
                            activity.startActivity(Intent.createChooser(shareIntent, activity.addressLabel))
                        } else {
                            // In this branch the phone is null, so the += adds nothing and the
                            // text goes straight from the blank line to the name and address.
                            var containText = (
                                (activity.nameView?.text?.toString() ?: "") + "\n" +
                                    (activity.qualificationView?.text?.toString() ?: "") + "\n" +
                                    (activity.specialtyView?.text?.toString() ?: "") + "\n\n"
                                )
                            containText += (activity.doctorEvents?.get(0)?.phone ?: "")
                            val name = activity.doctorEvents?.get(0)?.name ?: ""
                            val address = if (activity.doctorEvents?.get(0)?.address != null) {
                                activity.doctorEvents?.get(0)?.address!!
                            } else {
                                ""
                            }
                            containText = "$containText\n$name\n$address"
                            containText = "$containText\n\nGet 'Patient Aid' app\nhttps://share.example/app"
                            shareIntent.putExtra(Intent.EXTRA_TEXT, containText)
                            activity.startActivity(Intent.createChooser(shareIntent, activity.addressLabel))
                        }
                    } else {
                        AppUtils.showToast(activity, "Sorry no information found!!")
                    }
                }
            }
            else -> {
                // Sets actionType to "s" before the follow-up action runs.
                activity.actionType = "s"
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val startDate = activity.prefManager.installedAt
                val startVal = sdf.parse(startDate)
                val now = sdf.parse(AppUtils.getCurrentDate())
                // The install date from preferences and today's date are both parsed as
                // yyyy-MM-dd. The ad path is taken only when the difference in days is positive,
                // so on the install day the action runs directly.
                val days = TimeUtils.getDaysDifference(startVal, now)
                if (days > 0) activity.showAdThenAction("other_doctor")
                else activity.handleDoctorAction("other_doctor")
                // This assumes doctorChooserDialog was already created by code 5. That is the only
                // place in this class that assigns it.
                activity.doctorChooserDialog.dismiss()
            }
        }
    }
}
