/*
 * Shows a result dialog for a report request. A 200 response whose body's success is exactly
 * "true" gets successTitle, and a 200 response with any other success value gets errorTitle, as
 * does a transport failure. Each dialog inflates no_internet_alert whatever the theme, shows the
 * same message, and is dismissed by tapping that text through a DialogDismissListener whose dialog
 * reference is filled after the listener is attached. A non-200 status or a null body gives no
 * feedback at all, and exceptions thrown while building a dialog are swallowed.
 */
package com.talrira.patientaid.activities.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.talrira.patientaid.activities.modelClass.report.ReportResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shared result callback for report calls that only show a result dialog
 */
class ReportResultCallback(
    private val context: Context,
    private val errorTitle: String,
    private val message: String,
    private val successTitle: String
) : Callback<ReportResponseModel> {

    override fun onResponse(call: Call<ReportResponseModel>, response: Response<ReportResponseModel>) {
        if (response.code() == 200) {
            val report = response.body()
            if (report != null) {
                // Only the exact string "true" counts as success; for example, "false" or "1"
                // shows the error dialog.
                if (report.success == "true") {
                    try {
                        val dialogRef = kotlin.jvm.internal.Ref.ObjectRef<Dialog>()
                        val customView: View? = LayoutInflater.from(context).inflate(com.talrira.patientaid.R.layout.no_internet_alert, null, false)
                        val builder = AlertDialog.Builder(context)
                        builder.setView(customView)
                        customView!!.findViewById<TextView>(com.talrira.patientaid.R.id.title_tv).text = successTitle
                        customView.findViewById<TextView>(com.talrira.patientaid.R.id.confirsm_message_tv).text = message
                        // The listener holds dialogRef, which is still empty at this point; the
                        // dialog is stored into it two steps later.
                        customView.findViewById<TextView>(com.talrira.patientaid.R.id.confirsm_message_tv).setOnClickListener(
                            DialogDismissListener(dialogRef, DialogDismissListener.KIND_REPORT_CHAT_SUCCESS)
                        )
                        // This must run before show so that a tap finds a non-null element in the
                        // listener.
                        dialogRef.element = builder.create()
                        // A transparent window background shows only the layout's own drawing, not
                        // the default dialog frame.
                        dialogRef.element!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        (dialogRef.element as Dialog).show()
                    } catch (e: Exception) {
                    }
                } else {
                    try {
                        val dialogRef = kotlin.jvm.internal.Ref.ObjectRef<Dialog>()
                        val customView: View? = LayoutInflater.from(context).inflate(com.talrira.patientaid.R.layout.no_internet_alert, null, false)
                        val builder = AlertDialog.Builder(context)
                        builder.setView(customView)
                        customView!!.findViewById<TextView>(com.talrira.patientaid.R.id.title_tv).text = errorTitle
                        customView.findViewById<TextView>(com.talrira.patientaid.R.id.confirsm_message_tv).text = message
                        // This kind differs from the success branch only as a label; the click
                        // still just dismisses.
                        customView.findViewById<TextView>(com.talrira.patientaid.R.id.confirsm_message_tv).setOnClickListener(
                            DialogDismissListener(dialogRef, DialogDismissListener.KIND_REPORT_CHAT_ERROR)
                        )
                        dialogRef.element = builder.create()
                        dialogRef.element!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        (dialogRef.element as Dialog).show()
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * A transport failure ends in the errorTitle dialog, or in nothing if building it throws.
     * Unlike ReportDialogCallback, there is no toast path, and the Throwable is not inspected.
     */
    override fun onFailure(call: Call<ReportResponseModel>, t: Throwable) {
        try {
            val dialogRef = kotlin.jvm.internal.Ref.ObjectRef<Dialog>()
            val customView: View? = LayoutInflater.from(context).inflate(com.talrira.patientaid.R.layout.no_internet_alert, null, false)
            val builder = AlertDialog.Builder(context)
            builder.setView(customView)
            customView!!.findViewById<TextView>(com.talrira.patientaid.R.id.title_tv).text = errorTitle
            customView.findViewById<TextView>(com.talrira.patientaid.R.id.confirsm_message_tv).text = message
            // DialogDismissListener dismisses for this kind just as for all the others, so the
            // kind value here has no effect on behaviour.
            customView.findViewById<TextView>(com.talrira.patientaid.R.id.confirsm_message_tv).setOnClickListener(
                DialogDismissListener(dialogRef, DialogDismissListener.KIND_REPORT_RESULT_SUCCESS)
            )
            dialogRef.element = builder.create()
            dialogRef.element!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            (dialogRef.element as Dialog).show()
        } catch (e: Exception) {
        }
    }
}
