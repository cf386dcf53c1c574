/*
 * Turns taps on the doctor details screen into actions chosen by the integer each instance is
 * built with, so one class serves several views that each get their own instance. All state lives
 * on the activity: the handler reads and writes its bookmarked and hasFlag toggles, its
 * chamberDialog and errorlist, and its views. Each database access is bracketed by openDatabase
 * and closeDatabase on the activity's dbAdapter, so that adapter must be set before these clicks
 * arrive. The offline dialog wires one of its labels to a fresh instance with action 5, which
 * opens wireless settings.
 */
package com.talrira.patientaid.app.feature_symptom

import android.app.AlertDialog
import android.content.Intent
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import android.widget.TextView
import doctor.adapter.DoctorEventAdapter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.BookmarkType
import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog

/**
 * actionId picks the branch in onClick: values 0 to 5 each have their own branch, and any other
 * value hides the map view.
 */
class ClickHandler (private val activity: SymptomDoctorDetailsActivity, private val actionId:Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(actionId){
            0 -> {
                // Nothing happens without a non-empty doctor id. The bookmarked flag decides
                // whether this tap removes or adds the row, and the flag and icon are flipped to
                // match, so the next tap does the opposite.
                if(activity.doctorId!=null && activity.doctorId!!.isNotEmpty()) {
                    if (activity.bookmarked) {
                        // The database is opened for this single write and closed again before the
                        // branch ends, in both the remove and add paths.
                        activity.dbAdapter!!.openDatabase()
                        activity.dbAdapter!!.deleteBookmark(BookmarkType.doctor, activity.doctorId!!)
                        activity.bookmarkIcon!!.setImageResource(R.drawable.ic_bookmark_unchecked)
                        activity.bookmarked = false
                        activity.dbAdapter!!.closeDatabase()
                    } else {
                        activity.dbAdapter!!.openDatabase()
                        activity.dbAdapter!!.addBookmark(BookmarkType.doctor, activity.doctorId!!)
                        activity.bookmarkIcon!!.setImageResource(R.drawable.ic_bookmark_white)
                        activity.bookmarked = true
                        activity.dbAdapter!!.closeDatabase()
                    }
                    Log.e("insert","data insert")
                }
            }
            1 -> {
                activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            }
            2 -> {
                // hasFlag records whether the phone panel is open. A tap while it is closed shows
                // it with the enter animation and sets the toggle text to "less..". A tap while it
                // is open hides it and restores "more..".
                if (!activity.hasFlag) {
                    activity.phoneLayout!!.visibility = View.VISIBLE
                    activity.phoneLayout!!.startAnimation(activity.enterAnimation)
                    activity.phoneText!!.text="less.."
                    activity.hasFlag = true
                } else {
                    activity.phoneLayout!!.visibility = View.GONE
                    activity.phoneLayout!!.startAnimation(activity.exitAnimation)
                    activity.phoneText!!.text="more.."
                    activity.hasFlag = false
                }
            }
            3 -> {
                // With a network, a list dialog is filled from the stored error report. Without
                // one, a fixed dialog of labels is shown instead.
                if (activity.isNetworkAvailable())
                {
                    val showChamberTimesLayoutInflater = activity.layoutInflater
                    var showChamberTimesView: View?=null
                    // The dark or light list layout is chosen from the activity's darkTheme flag.
                    // Both layouts must contain the three ids looked up below.
                    showChamberTimesView = if(activity.darkTheme) showChamberTimesLayoutInflater.inflate(R.layout.layout_dialogue_list_view_dark, null)
                    else showChamberTimesLayoutInflater.inflate(R.layout.layout_dialogue_list_view, null)
                    val displayTime = showChamberTimesView!!.findViewById(R.id.tvDisplayDialogueName) as TextView
                    val displayDialogueTitle = showChamberTimesView.findViewById(R.id.tvDialogueTitle) as TextView
                    val listView = showChamberTimesView.findViewById(R.id.displayDialogue) as ListView
                    displayDialogueTitle.text = activity.labelSchedule
                    displayTime.text = activity.labelAddress
                    val showChamberTimesBuilder = AppCompatAlertDialog.Builder(activity)
                    showChamberTimesBuilder.setView(showChamberTimesView)
                    displayTime.typeface = activity.regularTypeface
                    // The created dialog is stored on the activity, replacing any dialog stored
                    // earlier by this branch or by action 4.
                    activity.chamberDialog = showChamberTimesBuilder.create()
                    activity.dbAdapter!!.openDatabase()
                    // errorlist is reloaded on every open, and the database is closed before
                    // the adapter reads the loaded list.
                    activity.errorlist = activity.dbAdapter!!.getErrorReport("2")
                    activity.dbAdapter!!.closeDatabase()
                    val adapter = activity.IdNameAdapter(activity.applicationContext, R.layout.layout_list_row_dialogue, R.id.tvItemName, activity.errorlist)
                    listView.adapter = adapter
                    // Row taps go to DoctorItemClickListener with mode 1. The same class gets mode
                    // 2 for the chamber list in action 4.
                    listView.onItemClickListener = DoctorItemClickListener(activity, 1)
                    activity.chamberDialog.show()
                }else{
                    var dialog: AlertDialog? = null
                    var inflater: LayoutInflater = activity.layoutInflater
                    var dialogView: View = inflater.inflate(R.layout.dialogue_doctor_image, null, false)
                    val builder = AlertDialog.Builder(activity)
                    var tvDialogueTitle = dialogView.findViewById(R.id.tvDialogueTitle) as TextView
                    var spQ = dialogView.findViewById(R.id.spQ) as TextView
                    var spName = dialogView.findViewById(R.id.spName) as TextView
                    var tvQualification = dialogView.findViewById(R.id.tvQualification) as TextView
                    tvDialogueTitle.text = activity.labelSpecialty
                    spQ.text = activity.labelArea
                    spName.text = activity.labelName
                    tvQualification.text = activity.labelQualification


                    // dialog is assigned before show(), so by the time this click can fire the
                    // captured var is no longer null.
                    spName.setOnClickListener { dialog!!.dismiss() }
                    // The qualification label gets its own handler with action 5, which opens
                    // wireless settings.
                    tvQualification.setOnClickListener(ClickHandler(activity,5))


                    builder.setView(dialogView)
                    builder.setView(dialogView)
                    dialog = builder.create()
                    // A transparent window background leaves only the inflated layout visible
                    // behind the dialog's content.
                    dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog!!.show()
                }

            }
            4 -> {
                // More than one chamber gets a dialog listing them. Otherwise the first chamber's
                // details are shared as text, which indexes entry 0, so chamberList must hold at
                // least one entry here.
                if (activity.chamberList.size > 1) {
                    val showChamberTimesLayoutInflater = activity.layoutInflater
                    var showChamberTimesView: View?=null
                    // Unlike action 3, the theme here is read from prefManager rather than from
                    // the activity's darkTheme field.
                    showChamberTimesView = if(activity.prefManager!!.isDarkThemeEnabled) showChamberTimesLayoutInflater.inflate(R.layout.layout_dialogue_list_view_dark, null)
                    else showChamberTimesLayoutInflater.inflate(R.layout.layout_dialogue_list_view, null)

                    val displayDialogueTitle = showChamberTimesView!!.findViewById(R.id.tvDialogueTitle) as TextView
                    val displayTitle = showChamberTimesView.findViewById(R.id.tvDisplayDialogueName) as TextView
                    displayDialogueTitle.text = activity.labelVisitingDays
                    displayTitle.text = activity.labelDetails
                    val listView = showChamberTimesView.findViewById(R.id.displayDialogue) as ListView
                    val showChamberTimesBuilder = AppCompatAlertDialog.Builder(activity)
                    showChamberTimesBuilder.setView(showChamberTimesView)
                    displayTitle.typeface = activity.regularTypeface
                    activity.chamberDialog = showChamberTimesBuilder.create()
                    activity.dbAdapter!!.openDatabase()
                    activity.errorlist = activity.dbAdapter!!.getErrorReport("2")
                    activity.dbAdapter!!.closeDatabase()
                    // The rows come from chamberList through DoctorEventAdapter, not from
                    // errorlist.
                    val adapter = DoctorEventAdapter(activity.applicationContext, R.layout.layout_list_row_dialogue, R.id.tvItemName, activity.chamberList)
                    listView.adapter = adapter
                    listView.onItemClickListener = DoctorItemClickListener(activity, 2)
                    activity.chamberDialog.show()
                } else {
                    // ACTION_SEND with type text/plain lets the chooser offer any app that accepts
                    // shared plain text.
                    val call = Intent(Intent.ACTION_SEND)
                    call.type = "text/plain"
                    if ((activity.chamberList)[0].phone != null) {
                        // The phone field may hold several numbers separated by commas. Splitting
                        // them and dropping trailing empty pieces puts each number on its own
                        // line; for example, "111,222," becomes "111" and "222".
                        val contactNumber = (activity.chamberList)[0].phone!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        // The share body begins with the name, degree and specialty as currently
                        // shown on screen, one per line, followed by a blank line.
                        var numbers = activity.nameText!!.text.toString() + "\n" + activity.degreeText!!.text.toString() + "\n" + activity.specialtyText!!.text.toString() + "\n\n"
                        for (contactNumbers in contactNumber) {
                            numbers = numbers + contactNumbers + "\n"
                        }
                        // The chamber name and address follow the numbers, then fixed closing
                        // text.
                        val body = numbers + (activity.chamberList)[0].name + "\n" + (activity.chamberList)[0].address + "\n\nGet 'Patient Aid' app\n" + "https://goo.gl/nbVswh"
                        call.putExtra(Intent.EXTRA_TEXT, body)
                        // The chooser is titled with the activity's labelOrganization.
                        activity.startActivity(Intent.createChooser(call, activity.labelOrganization))
                    } else {
                        var numbers = activity.nameText!!.text.toString() + "\n" + activity.degreeText!!.text.toString() + "\n" + activity.specialtyText!!.text.toString() + "\n\n"
                        // This path is taken when the first chamber's phone is null. It builds the
                        // same header and closing text as the branch above, without splitting the
                        // phone field.
                        val body = numbers + (activity.chamberList)[0].phone +
                                (activity.chamberList)[0].name + "\n" + (activity.chamberList)[0].address + "\n\nGet 'Patient Aid' app\n" + "https://goo.gl/nbVswh"
                        call.putExtra(Intent.EXTRA_TEXT, body)
                        activity.startActivity(Intent.createChooser(call, activity.labelOrganization))
                    }
                }
            }
            5->{
                activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            }
            else -> {
                // Every unlisted actionId lands here. mapVisible is cleared along with hiding
                // mapView, so the activity's flag matches the view.
                activity.mapVisible=false
                activity.mapView!!.visibility=View.GONE
            }
        }
    }

}
