/*
 * Handles clicks for two screens, picked by the constructor used: mode 0 shows a delete
 * confirmation dialog for a drug row in MyDrugCostFragment, and mode 1 sends an email report from
 * SymptomDoctorDetailsActivity. Both constructors fill the shared callback and target fields with
 * objects of different types, and onClick casts them back according to mode. In mode 0 the
 * selected brand id goes into the fragment's formText, and the dialog is stored on the adapter so
 * the cancel button can reach it. In mode 1 an empty email shows an error, a connected device
 * enqueues the report request, and an offline device gets a dialog built from the activity's label
 * texts.
 */
package com.talrira.patientaid.app.feature_drug_cost

import android.graphics.Color
import com.talrira.patientaid.activities.utils.ReportResultCallback
import android.app.AlertDialog
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.network.api.ApiClient
import app.clicks.DispatchingClickListener
import android.graphics.drawable.ColorDrawable
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.activities.utils.DialogDismissListener
import com.talrira.patientaid.app.core.network.CPPUtils
import com.talrira.patientaid.app.feature_symptom.ClickHandler
import com.talrira.patientaid.app.feature_symptom.SymptomDoctorDetailsActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.jvm.internal.Ref

class DrugCostClickListener : View.OnClickListener {
    // 0: delete dialog of the drug cost list, 1: email report of the doctor details screen
    private val mode: Int
    /**
     * Holds the email EditText in mode 1 and the fragment in mode 0; both arguments fit this type,
     * and onClick casts it back by mode.
     */
    private val callback: KeyEvent.Callback
    /**
     * Holds the activity in mode 1 and the adapter in mode 0, which may be null; onClick uses
     * adapter!!, so a null adapter throws on click.
     */
    private val target: Any?
    private val pendingPosition: Int

    constructor(
        emailInput: EditText,
        activity: SymptomDoctorDetailsActivity,
        pendingPosition: Int
    ) {
        mode = 1
        callback = emailInput
        target = activity
        this.pendingPosition = pendingPosition
    }

    constructor(
        fragment: MyDrugCostFragment,
        pendingPosition: Int,
        adapter: MyDrugCostFragment.DrugAdapter?
    ) {
        mode = 0
        callback = fragment
        this.pendingPosition = pendingPosition
        target = adapter
    }

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val fragment = callback as MyDrugCostFragment
                // If pendingPosition is out of range, no dialog is shown. Otherwise a failed lookup
                // falls back to the first item's brandId, or to "10" when the list is empty. A null
                // drugList still throws from inside the catch.
                val currentList = fragment.drugList
                // The range check runs only for a non-null list; a null list skips it and reaches
                // the !! below.
                if (currentList != null && pendingPosition !in currentList.indices) {
                    return
                }
                // The brand id is stored on the fragment, not in this listener; the yes button's
                // listener is given the fragment and adapter.
                fragment.formText = try {
                    fragment.drugList!![pendingPosition].brand_id!!
                } catch (e: Exception) {
                    if (!fragment.drugList!!.isEmpty()) {
                        fragment.drugList!![0].brand_id!!
                    } else {
                        "10"
                    }
                }
                val delete: String
                val cancel: String
                val dialogMessage: String
                // English mode uses a literal message; otherwise the message and both button texts
                // come from string resources.
                if (fragment.isEnglishMode) {
                    delete = fragment.resources.getString(R.string.delete)
                    cancel = fragment.resources.getString(R.string.cancel)
                    dialogMessage = "Do you want to delete  medicine information "
                } else {
                    delete = fragment.resources.getString(R.string.here)
                    dialogMessage = fragment.resources.getString(R.string.n_a)
                    cancel = fragment.resources.getString(R.string.doctor_cancel)
                }
                val adapter = target as MyDrugCostFragment.DrugAdapter?
                val dialogView = if (adapter!!.isDarkMode) {
                    LayoutInflater.from(adapter.context)
                        .inflate(R.layout.alert_dialog_save_en_dark, null, false)
                } else {
                    LayoutInflater.from(adapter.context)
                        .inflate(R.layout.alert_dialog_save_en_light, null, false)
                }
                val alertDialogBuilder = androidx.appcompat.app.AlertDialog.Builder(fragment)
                alertDialogBuilder.setView(dialogView)
                // The title and the yes button both show the delete text.
                dialogView.findViewById<TextView>(R.id.title).setText(delete)
                dialogView.findViewById<TextView>(R.id.info1).setText(dialogMessage)
                dialogView.findViewById<TextView>(R.id.btn_yes).setText(delete)
                dialogView.findViewById<TextView>(R.id.btn_no).setText(cancel)
                dialogView
                    .findViewById<TextView>(R.id.btn_yes)
                    .setOnClickListener(DispatchingClickListener(19, fragment, adapter))
                dialogView
                    .findViewById<TextView>(R.id.btn_no)
                    .setOnClickListener { adapter.dialog?.dismiss() }
                // Back presses and outside taps won't close the dialog; only the two buttons do.
                alertDialogBuilder.setCancelable(false)
                // Replaces any dialog stored on the adapter by an earlier click.
                adapter.dialog = alertDialogBuilder.create()

                //add window attribute
                val window = adapter.dialog?.window
                if (window != null){
                    // A transparent window background lets the inflated light or dark layout
                    // supply the dialog's visible shape.
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }


                // Showing a dialog over a finishing or destroyed activity can fail with a window
                // token error, so show is skipped then.
                if (adapter.dialog != null && !fragment.isFinishing && !fragment.isDestroyed){
                    adapter.dialog?.show()
                }
            }

            else -> {
                val emailInput = callback as EditText
                val activity = target as SymptomDoctorDetailsActivity
                // Only an exactly empty string counts as missing; an email of spaces passes on to
                // the network check.
                if (emailInput.text.toString() == "") {
                    if (activity.isEnglish) {
                        emailInput.setError("Please enter your email")
                    } else {
                        // The non-English branch sets the same error through a Unicode-escaped
                        // message.
                        emailInput.setError("\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09ae\u09c7\u0987\u09b2 \u09aa\u09cd\u09b0\u09a6\u09be\u09a8 \u0995\u09b0\u09c1\u09a8")
                    }
                } else if (activity.isNetworkAvailable()) {
                    // The input dialog is dismissed before the request is sent, so the result is
                    // reported by the callback alone.
                    activity.dialog1.dismiss()
                    // reportNoteInput!! throws if the activity has no note field set.
                    val reportNote = activity.reportNoteInput!!.text.toString()
                    val email = emailInput.text.toString()
                    val doctorId = activity.doctorId
                    // This date feeds only the log line below; the request takes its date from
                    // DateUtils.getDateString().
                    val date = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time)
                    val symptomId = activity.symptomId
                    Log.e(
                        "val",
                        "$doctorId $date$pendingPosition $symptomId$email$reportNote<- report value"
                    )
                    // enqueue sends the request asynchronously; ReportResultCallback gets the
                    // failure title plus the sent message and title to show the outcome.
                    ApiClient.getService().REPORT_GUEST(
                        CPPUtils.instance.fetchStringFromJni(),
                        activity.doctorId!!,
                        DateUtils.getDateString(),
                        2,
                        activity.symptomId.toInt(),
                        email,
                        reportNote,
                        ""
                    ).enqueue(ReportResultCallback(activity, activity.getString(R.string.report_failed_title),
                        activity.getString(R.string.report_sent_message), activity.getString(R.string.report_sent_title)))
                } else {
                    // The empty holder is created before the dialog so DialogDismissListener can
                    // be given it now; its element is filled in after create().
                    val dialogRef = Ref.ObjectRef<android.app.Dialog>()
                    val dialogView = activity.layoutInflater
                        .inflate(R.layout.alert_dialog_save_en_light, null, false)
                    val builder = AlertDialog.Builder(activity)
                    // The activity's four label fields fill the title, message and both button
                    // texts.
                    dialogView.findViewById<TextView>(R.id.title).setText(activity.labelSpecialty)
                    dialogView.findViewById<TextView>(R.id.info1).setText(activity.labelArea)
                    dialogView.findViewById<TextView>(R.id.btn_no).setText(activity.labelName)
                    dialogView.findViewById<TextView>(R.id.btn_yes).setText(activity.labelQualification)
                    dialogView
                        .findViewById<TextView>(R.id.btn_no)
                        .setOnClickListener(DialogDismissListener(dialogRef, 10))
                    dialogView
                        .findViewById<TextView>(R.id.btn_yes)
                        .setOnClickListener(ClickHandler(activity, 1))
                    builder.setView(dialogView)
                    builder.setView(dialogView)
                    dialogRef.element = builder.create()
                    // window!! assumes create() has given the dialog a window; the transparent
                    // background lets the layout show its own shape.
                    dialogRef.element!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialogRef.element!!.show()
                }
            }
        }
    }
}
