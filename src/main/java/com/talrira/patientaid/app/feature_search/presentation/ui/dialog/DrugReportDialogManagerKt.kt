/*
 * Runs the dialog flow for reporting a problem with a drug entry. Offline, it shows a notice with
 * a dismiss button and a button that opens wireless settings. Online, it loads issue types from
 * the database off the main thread and shows them in a picker. Tapping an issue replaces the
 * picker with a text-input dialog, whose submit button checks the connection again before calling
 * ReportUtils.submitReport. Each visible string comes from one of two paired string resources
 * chosen by pref.togg, and each layout has a dark or light variant chosen by
 * pref.isDarkThemeEnabled.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.activities.utils.ReportUtils
import com.talrira.patientaid.app.core.network.CPPUtils
import com.talrira.patientaid.app.core_utils.network.NetworkCheckUtils

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspends only for the database read, then resumes in the caller's context to inflate views and
 * show dialogs, so the caller must be on a coroutine context that allows UI work, as Android
 * requires for views and dialogs.
 */
suspend fun reportMedicine(
    context: Context,
    drugName: String,
    drugId: String,
    pref: PrefManager,
    dbHelper: DatabaseAdapter,
) {

    // These four strings are resolved before the connectivity branch because both the first
    // offline notice and the notice shown on submit reuse them.
    val title = if (pref.togg) context.resources.getString(R.string.text_sorry) else context.resources.getString(R.string.redirect_bn)
    val instructions = if (pref.togg) context.resources.getString(R.string.dialog_content_en) else context.resources.getString(R.string.dialog_content_bn)
    val ok = if (pref.togg) context.resources.getString(R.string.ok_en) else context.resources.getString(R.string.ok_bn)
    val redirect = if (pref.togg) context.resources.getString(R.string.redirect) else context.resources.getString(R.string.redirect_bn)

    if (!NetworkCheckUtils.isConnect(context)) {
        // The dismiss listener is attached before the dialog exists, so it reads the dialog
        // through this holder; element is filled in before show(), so a click always finds it set.
        val noticeDialogRef = Ref.ObjectRef<Dialog>()
        val offlineNoticeView = LayoutInflater.from(context).inflate(R.layout.dialog_notice, null, false)
        val noticeBuilder = AlertDialog.Builder(context).apply {
            offlineNoticeView.findViewById<TextView>(R.id.tv_title_dialog).text = title
            offlineNoticeView.findViewById<TextView>(R.id.tv_content_dialog).text = instructions
            offlineNoticeView.findViewById<TextView>(R.id.tv_dismiss).text = ok
            offlineNoticeView.findViewById<TextView>(R.id.tv_redirect).text = redirect
            offlineNoticeView.findViewById<TextView>(R.id.tv_dismiss).setOnClickListener { noticeDialogRef.element.dismiss() }
            offlineNoticeView.findViewById<TextView>(R.id.tv_redirect).setOnClickListener {
                // Starts the settings screen from the given context without dismissing the notice,
                // so the notice is still there when the user returns.
                context.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            }
            setView(offlineNoticeView)
        }
        val dialog = noticeBuilder.create()
        noticeDialogRef.element = dialog
        // The transparent background removes the default dialog frame, leaving only the inflated
        // layout visible; the non-null assertion relies on create() having produced a window.
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        (noticeDialogRef.element as AlertDialog).show()
    } else {
        val inflater = LayoutInflater.from(context)
        val subView = if (pref.isDarkThemeEnabled) {
            inflater.inflate(R.layout.dialog_issue_report, null)
        } else {
            inflater.inflate(R.layout.dialog_issue_report_light, null)
        }

        val descriptionView = subView.findViewById<TextView>(R.id.tv_drug_name)
        val titleView = subView.findViewById<TextView>(R.id.tv_title_dialog)
        val mListView: ListView = subView.findViewById(R.id.lv)

        val localizeTitle = if (pref.togg) context.resources.getString(R.string.text_choose_issue) else context.resources.getString(R.string.text_choose_issue_bn)
        val localizeIssue = if (pref.togg) context.resources.getString(R.string.text_issue_description) else context.resources.getString(R.string.text_issue_description_bn)

        val finalDrugName = if (pref.togg) context.resources.getString(R.string.drug_namex) else context.resources.getString(R.string.drug_namex_bn)
        val finalDrugId = if (pref.togg) context.resources.getString(R.string.drug_id) else context.resources.getString(R.string.drug_id_bn)
        val finalIssueType = if (pref.togg) context.resources.getString(R.string.text_issue_type) else context.resources.getString(R.string.text_issue_type_bn)
        val finalHint = if (pref.togg) context.resources.getString(R.string.text_issue_hint) else context.resources.getString(R.string.text_issue_hint_bn)
        val finalSubmit = if (pref.togg) context.resources.getString(R.string.submit_en) else context.resources.getString(R.string.submit_bn)

        titleView.text = localizeTitle
        descriptionView.text = localizeIssue

        val pickerBuilder = androidx.appcompat.app.AlertDialog.Builder(context)
        pickerBuilder.setView(subView)
        val pickerDialog = pickerBuilder.create()

        // The same list backs the adapter and is indexed directly in the click listener, so both
        // must see this exact instance for a position to map to the right issue.
        val errorlist = withContext(Dispatchers.IO) {
            dbHelper.getErrorReport("1")
        }

        // The adapter also receives the theme and pref.togg flags, so rows match the dialog's
        // styling and string set.
        mListView.adapter =
            IdNameAdapter(
                context,
                R.layout.row_id_name,
                R.id.tv_row_all,
                errorlist, pref.isDarkThemeEnabled, pref.togg
            )
        mListView.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                val inputView = if (pref.isDarkThemeEnabled) {
                    LayoutInflater.from(context).inflate(R.layout.dialog_textinput, null)
                } else {
                    LayoutInflater.from(context).inflate(R.layout.dialog_textinput_light, null)
                }
                val drugInfoView = inputView.findViewById<TextView>(R.id.tv_drug_name)
                val issueTitleView = inputView.findViewById<TextView>(R.id.tv_issue_title)
                val editTextName = inputView.findViewById<EditText>(R.id.dialog_desc)
                val submitBtn = inputView.findViewById<TextView>(R.id.submit_btn)

                drugInfoView.text = drugName
                // The tapped row's position indexes errorlist directly, which assumes the adapter
                // shows items in list order with no extra rows.
                val issueType = errorlist[position]
                // With drugName "A" and drugId "7", this gives the name label, a space, A, a line
                // break, the id label, a space, 7. It replaces the text set just above.
                drugInfoView.text = "$finalDrugName $drugName\n$finalDrugId $drugId"
                // The picker closes before the input dialog opens, so at most one of them is on
                // screen, and choosing a different issue means starting the report again.
                pickerDialog.dismiss()
                issueTitleView.text = "$finalIssueType ${issueType.name}"
                editTextName.hint = finalHint
                submitBtn.text = finalSubmit

                val inputDialog = androidx.appcompat.app.AlertDialog.Builder(context).setView(inputView).create()
                submitBtn.setOnClickListener {
                    // The input dialog closes before the connection check, so if the device is
                    // offline the typed text is dropped and only the notice remains.
                    inputDialog.dismiss()
                    // without a connection the report cannot be sent, so the notice is shown again
                    if (!NetworkCheckUtils.isConnect(context)) {
                        // This notice is built fresh on each offline submit; only its dismiss
                        // button gets a listener here.
                        val noticeView = LayoutInflater.from(context).inflate(R.layout.dialog_notice, null, false)
                        noticeView.findViewById<TextView>(R.id.tv_title_dialog).text = title
                        noticeView.findViewById<TextView>(R.id.tv_content_dialog).text = instructions
                        noticeView.findViewById<TextView>(R.id.tv_dismiss).text = ok
                        noticeView.findViewById<TextView>(R.id.tv_redirect).text = redirect
                        // When online, the report is sent with the typed description, pref.email,
                        // the drug id, the chosen issue's id1, three result-message strings and
                        // the value returned by fetchStringFromJni.
                        val notice = AlertDialog.Builder(context).setView(noticeView).create()
                        noticeView.findViewById<TextView>(R.id.tv_dismiss).setOnClickListener { notice.dismiss() }
                        notice.show()
                    } else ReportUtils.submitReport(editTextName.text.toString(), pref.email, context, pref, drugId, issueType.id1, context.getString(R.string.report_failed_title),
                        context.getString(R.string.report_sent_message), context.getString(R.string.report_sent_title), CPPUtils.instance.fetchStringFromJni())
                }
                // Shown only after the submit listener is attached, so a tap can never reach an
                // unwired button.
                inputDialog.show()
            }
        // The picker is shown last, after its adapter and click listener are set, so the issue
        // list is already filled in when it appears.
        pickerDialog.show()
    }
}
