/*
 * Validates the report dialog's email field and submits the report when the device is online and
 * the address matches Android's email pattern. On submit it closes the dialog and sends the record
 * fields plus a string fetched from native code. With no network, it replaces the dialog with a
 * custom alert whose texts come from the constructor. Validation errors leave the dialog open and
 * put the message on the email field.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.graphics.drawable.ColorDrawable
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.DialogDismissListener
import com.talrira.patientaid.activities.utils.ReportUtils
import com.talrira.patientaid.app.core.network.CPPUtils
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_utils.network.NetworkCheckUtils
import kotlin.jvm.internal.Ref

class EmailSubmitClickListener(val EmailField: EditText, val prefManager: PrefManager, val context: Context, val reportDescription: EditText, val dialog: androidx.appcompat.app.AlertDialog, val recordId: String, val recordName: String?, val recordType: String, val recordSource: String, val recordCode: String, val titleText: String, val messageText: String, val actionText: String, val closeText: String?) : View.OnClickListener {

    override fun onClick(v: View) {
        // An empty field gets a message chosen by prefManager.togg, the English text when true. No
        // network check happens on this path.
        if (EmailField.text.toString() == "") {
            if (prefManager.togg) EmailField.error = "Please enter your email" else EmailField.error = "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09ae\u09c7\u0987\u09b2 \u09aa\u09cd\u09b0\u09a6\u09be\u09a8 \u0995\u09b0\u09c1\u09a8"
        } else {
            val connect = NetworkCheckUtils.isConnect(context)
            if (connect) {
                val description: String
                // Only null or empty text is replaced by the placeholder. Whitespace-only text is
                // sent as it is.
                description = if (reportDescription.text.isNullOrEmpty()) {
                    "Description Not Given"
                } else {
                    reportDescription.text.toString()
                }
                // The format check runs only when online. An offline user with a malformed address
                // therefore sees the offline alert, not this error.
                if (!android.util.Patterns.EMAIL_ADDRESS.matcher(EmailField.text)
                                .matches()) {
                    // This error text is English whatever togg is set to.
                    EmailField.error = "Please Enter a valid Email Address"
                } else {
                    // The dialog is dismissed before submitReport runs, so it closes even if
                    // submission fails later.
                    dialog.dismiss()
                    val email = EmailField.text.toString()
                    val cppSecret = CPPUtils.instance.fetchStringFromJni()
                    // recordName must be non-null here, or the !! throws after the dialog has
                    // already been dismissed.
                    ReportUtils.submitReport(description, email, context, prefManager, recordId, recordName!!, recordType, recordSource, recordCode, cppSecret)
                }
            } else {
                dialog.dismiss()
                // The ObjectRef lets DialogDismissListener be built before the alert exists. Its
                // element is filled in after create() below.
                val alertDialogRef = Ref.ObjectRef<Dialog>()
                val view = LayoutInflater.from(context).inflate(R.layout.activity_alert_dialog, null, false)
                val alertDialogBuilder = AlertDialog.Builder(context)
                val dialogTitle = view.findViewById<TextView>(R.id.dialog_title)
                val dialogMessage = view.findViewById<TextView>(R.id.dialog_message)
                val dialogAction1 = view.findViewById<TextView>(R.id.dialog_action1)
                val dialogAction2 = view.findViewById<TextView>(R.id.dialog_action2)
                dialogTitle.text = titleText
                dialogMessage.text = messageText
                dialogAction1.text = actionText
                dialogAction2.text = closeText
                // The first action dismisses the alert through the shared ref. The second opens
                // wireless settings through ActionClickListener code 1.
                dialogAction1.setOnClickListener(DialogDismissListener(alertDialogRef, 9))
                dialogAction2.setOnClickListener(ActionClickListener(context, 1))
                alertDialogBuilder.setView(view)
                alertDialogRef.element = alertDialogBuilder.create()
                val window = alertDialogRef.element!!.window
                // A transparent window background lets the inflated layout's own shape show
                // instead of the default dialog frame.
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                alertDialogRef.element!!.show()
            }
        }
    }
}
