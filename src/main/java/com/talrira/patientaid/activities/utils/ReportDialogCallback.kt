/*
 * Turns the result of a report request into feedback on screen. A 200 response with a body shows a
 * dialog titled successTitle or errorTitle, chosen by the body's success field; any other status
 * shows a short toast with the code; a transport failure shows the errorTitle dialog. Each dialog
 * shows the same message and closes when that text is tapped, through a DialogDismissListener that
 * reads the dialog from a reference filled after the listener is attached. Exceptions thrown while
 * building or showing a dialog are caught and dropped, and the user then sees nothing.
 */
package com.talrira.patientaid.activities.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.talrira.patientaid.activities.modelClass.report.ReportResponseModel
import com.talrira.patientaid.app.core.preferences.PrefManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shared result callback for report submissions where success/failure shows a
 * dialog; a non-200 response shows a toast
 */
class ReportDialogCallback(
    private val context: Context,
    private val errorTitle: String,
    private val message: String,
    private val prefManager: PrefManager,
    private val successTitle: String
) : Callback<ReportResponseModel> {

    override fun onResponse(call: Call<ReportResponseModel>, response: Response<ReportResponseModel>) {
        if (response.code() == 200) {
            val report = response.body()
            // A 200 response with a null body takes neither branch and shows no dialog and no
            // toast.
            if (report != null) {
                // This is a string comparison against exactly "true", so any other value, such as
                // "True" or "false", takes the error branch.
                if (report.success == "true") {
                    Log.d("BloodDetailsActivity", "report true")
                    try {
                        var dialogRef = kotlin.jvm.internal.Ref.ObjectRef<Dialog>()
                        // The dark theme inflates confirm_top_up_card and the light theme inflates
                        // no_internet_alert. Both must contain title_tv and confirsm_message_tv,
                        // or findViewById returns null and the assignments below throw into the
                        // catch.
                        val customView: View? = if (prefManager.isDarkThemeEnabled) {
                            LayoutInflater.from(context).inflate(com.talrira.patientaid.R.layout.confirm_top_up_card, null, false)
                        } else {
                            LayoutInflater.from(context).inflate(com.talrira.patientaid.R.layout.no_internet_alert, null, false)
                        }
                        val builder = AlertDialog.Builder(context)
                        builder.setView(customView)
                        customView!!.findViewById<TextView>(com.talrira.patientaid.R.id.title_tv).text = successTitle
                        customView.findViewById<TextView>(com.talrira.patientaid.R.id.confirsm_message_tv).text = message
                        // Tapping the message text, not a separate button, is what dismisses the
                        // dialog.
                        customView.findViewById<TextView>(com.talrira.patientaid.R.id.confirsm_message_tv).setOnClickListener(
                            DialogDismissListener(dialogRef, DialogDismissListener.KIND_OK_DISMISS)
                        )
                        // The reference is filled only after the listener above was attached to
                        // it. It must be set before show, because the listener reads it on click.
                        dialogRef.element = builder.create()
                        // A transparent window background leaves only the inflated layout's own
                        // drawing visible, instead of the default dialog frame.
                        dialogRef.element!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        (dialogRef.element as Dialog).show()
                    } catch (e: Exception) {
                    }
                } else {
                    Log.d("BloodDetailsActivity", "report False")
                    try {
                        // The error path always uses no_internet_alert, whatever the theme.
                        val dialogRef = kotlin.jvm.internal.Ref.ObjectRef<Dialog>()
                        val customView: View? =
                            LayoutInflater.from(context).inflate(com.talrira.patientaid.R.layout.no_internet_alert, null, false)
                        val builder = AlertDialog.Builder(context)
                        builder.setView(customView)
                        customView!!.findViewById<TextView>(com.talrira.patientaid.R.id.title_tv).text = errorTitle
                        customView.findViewById<TextView>(com.talrira.patientaid.R.id.confirsm_message_tv).text = message
                        customView.findViewById<TextView>(com.talrira.patientaid.R.id.confirsm_message_tv).setOnClickListener(
                            DialogDismissListener(dialogRef, DialogDismissListener.KIND_REPORT_ERROR)
                        )
                        dialogRef.element = builder.create()
                        dialogRef.element!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        (dialogRef.element as Dialog).show()
                    } catch (e: Exception) {
                    }
                }
            }
        } else {
            // For example, a 500 response shows the toast "Something Went Wrong: 500" and no
            // dialog.
            Toast.makeText(context, "Something Went Wrong: " + response.code(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Network or conversion failures reuse errorTitle and the same message; the Throwable is not
     * read.
     */
    override fun onFailure(call: Call<ReportResponseModel>, t: Throwable) {
        try {
            val dialogRef = kotlin.jvm.internal.Ref.ObjectRef<Dialog>()
            val customView: View? = LayoutInflater.from(context).inflate(com.talrira.patientaid.R.layout.no_internet_alert, null, false)
            val builder = AlertDialog.Builder(context)
            builder.setView(customView)
            customView!!.findViewById<TextView>(com.talrira.patientaid.R.id.title_tv).text = errorTitle
            customView.findViewById<TextView>(com.talrira.patientaid.R.id.confirsm_message_tv).text = message
            customView.findViewById<TextView>(com.talrira.patientaid.R.id.confirsm_message_tv).setOnClickListener(
                DialogDismissListener(dialogRef, DialogDismissListener.KIND_REPORT_QUESTION_ERROR)
            )
            dialogRef.element = builder.create()
            dialogRef.element!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            (dialogRef.element as Dialog).show()
        } catch (e: Exception) {
        }
    }
}
