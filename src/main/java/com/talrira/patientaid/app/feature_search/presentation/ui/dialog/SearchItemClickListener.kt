/*
 * Reacts to a tap on an entry of a list dialog by building a report dialog for that entry, with
 * its layout chosen by the dark-theme preference. It closes the list dialog and fills the new
 * dialog's texts. For logged-in users it hides the email field but still fills it with their
 * stored address. It then wires the send button to EmailSubmitClickListener, which does validation
 * and submission.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.IdName
import com.talrira.patientaid.app.core.model.ReportTextConvertation
import com.talrira.patientaid.app.core.preferences.PrefManager

/**
 * alertDialog is the list dialog, closed once the report dialog is built. The record and text
 * parameters are only forwarded to EmailSubmitClickListener.
 */
class SearchItemClickListener(val context: Context,
                              val prefManager: PrefManager,
                              val title: String,
                              val items: ArrayList<IdName>,
                              val hint: String,
                              val subtitle: String,
                              val alertDialog: AlertDialog,
                              val recordId: String,
                              val recordName: String,
                              val recordType: String,
                              val recordSource: String,
                              val recordCode: String,
                              val messageText: String,
                              val actionText: String,
                              val closeText: String?) : AdapterView.OnItemClickListener {

    /**
     * position indexes items directly, so the adapter must list entries in the same order as
     * items.
     */
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, rowId: Long) {
        val inflater = LayoutInflater.from(context)
        // Both layouts must define every id looked up below. A missing one yields a null view and
        // a crash on first use.
        val subView = if (prefManager.isDarkThemeEnabled) inflater.inflate(R.layout.custom_dialog_report_black, null) else inflater.inflate(R.layout.custom_dialog_report_white, null)
        val dialogTitle = subView.findViewById<TextView>(R.id.dialog_title)
        val dname = subView.findViewById<TextView>(R.id.d_name)
        val reportDescription = subView.findViewById<EditText>(R.id.report_description)
        val userEmail = subView.findViewById<EditText>(R.id.email_age)
        val buttonDialogSendReportToServer = subView.findViewById<ImageView>(R.id.action_add_to_server)
        val dialog_subtitle = subView.findViewById<TextView>(R.id.dialog_subtitle)
        dialogTitle.text = title
        // When togg is true the name is shown unchanged. Otherwise it goes through
        // ReportTextConvertation, which needs a non-null name.
        if (prefManager.togg) {
            dname.text = items[position].name
        } else {
            dname.text = ReportTextConvertation.getReportInBangla(context, items[position].name!!)
        }
        // The tapped entry's id1 is forwarded to the submit listener.
        val id = items[position].id1
        reportDescription.hint = hint
        dialog_subtitle.text = subtitle
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setView(subView)
        val finalDialog: AlertDialog = builder.create()
        // The report dialog is created before the list dialog is dismissed, and it is shown only
        // after the send button is wired.
        alertDialog.dismiss()
        // The hidden field still holds the stored email, so EmailSubmitClickListener's empty check
        // passes without user input.
        if (prefManager.isLoginUser) {
            userEmail.visibility = View.GONE
            userEmail.setText(prefManager.email)
        }
        // The submit listener gets finalDialog, not alertDialog. That is the dialog it dismisses
        // on success or when offline.
        buttonDialogSendReportToServer.setOnClickListener(EmailSubmitClickListener(userEmail,
                prefManager, context, reportDescription, finalDialog,
                recordId, id, recordName, recordType, recordSource, recordCode,
                messageText, actionText, closeText)
        )
        finalDialog.show()
    }
}
