/*
 * Handles row taps in two lists on the details screen. Action 0 reads the tapped phone number,
 * dismisses the phone dialog and places a call. Any other action builds the error-report form for
 * the tapped report type from activity.errorList and stores its id in activity.searchKey. It then
 * swaps confirmDialog for permissionDialog and hands submission to DispatchingClickListener with
 * code 11.
 */
package com.talrira.patientaid.app.feature_ambulance

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.clicks.DispatchingClickListener
import androidx.core.content.ContextCompat
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.model.ReportTextConvertation

class AmbulanceListItemClickListener(private val activity: AmbulanceDetailsActivity,val action:Int) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
     when(action){
         0 ->{
             if (activity.phoneDialog.isShowing) {
                 activity.phoneDialog.dismiss()
             }
             val listView = activity.phoneListView!!
             val listItem = listView.getItemAtPosition(position) as String
             // Trims leading and trailing characters at or below a space, so " 123 " becomes
             // "tel:123".
             val uri = "tel:" + listItem.trim { it <= ' ' }
             val intent = Intent(Intent.ACTION_CALL, Uri.parse(uri))
             // Without CALL_PHONE permission the tap does nothing, and no permission request is
             // made here.
             if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                 activity.startActivity(intent)
             }

         }else ->{
        val layoutInflater: LayoutInflater = activity.layoutInflater
        val dialogView: View = if (activity.isDarkTheme)
            layoutInflater.inflate(R.layout.error_report_dialog_nightmode, null)
        else {
            layoutInflater.inflate(R.layout.error_report_dialog, null)
        }
        val dialogTitle: TextView = dialogView.findViewById(R.id.error_dialog_header_text)
        val dialogBodyTitle: TextView = dialogView.findViewById(R.id.dialog_errorItem_textView)
        activity.searchInput = dialogView.findViewById(R.id.updateInfo_edittext)
        val errorTitleTextView: TextView = dialogView.findViewById(R.id.error_name_textView)
        val errorAddressEditTextTextEmail: EditText = dialogView.findViewById(R.id.error_address_editText)
        val confirmButton :ImageView = dialogView.findViewById(R.id.btnimg)
        val tvEmailTitle : TextView = dialogView.findViewById(R.id.tvEmail)
        errorTitleTextView.setText(R.string.error_content_title)
        dialogTitle.text = activity.ambulanceName
        // position indexes errorList directly, so the list must be the same one the adapter
        // displays.
        val errorData = activity.errorList
        when (activity.isEnglish) {
            true -> {
                dialogBodyTitle.text = errorData[position].name
            }
            else ->  {
                // In non-English mode the stored name is converted through ReportTextConvertation.
                // The !! throws if the name is null.
                val names: String = errorData[position]
                    .name!!
                val english = ReportTextConvertation.getReportInBangla(activity.applicationContext, names)
                dialogBodyTitle.text = english
            }
        }
        // searchKey carries the chosen report's id1 on to the submit step.
        activity.searchKey = errorData.get(position).id1
        dialogTitle.typeface = activity.textTypeface
        dialogBodyTitle.typeface = activity.textTypeface
        activity.searchInput!!.hint = activity.labelTitle
        tvEmailTitle.text = activity.labelEmail
        val confirmAlert: AlertDialog.Builder
        confirmAlert = AlertDialog.Builder(activity)
        confirmAlert.setView(dialogView)
        activity.permissionDialog = confirmAlert.create()
        // The report-type list dialog is closed before the form is shown.
        activity.confirmDialog.dismiss()
        val prefManager = activity.prefManager
        // Logged-in users don't type an email. The field is hidden but prefilled with the stored
        // email, so the EditText passed to the submit listener still holds it.
        when(prefManager.isLoginUser){
            true -> {
                errorAddressEditTextTextEmail.visibility =View.GONE
                errorAddressEditTextTextEmail.setText(prefManager.email)
            }
            false -> {}
        }

        confirmButton.setOnClickListener(DispatchingClickListener(11,errorAddressEditTextTextEmail,activity))
        activity.permissionDialog.show()
    }

     }
    }

}
