/*
 * Handles taps on list rows in the hospital details screen in one of two ways, chosen by type. For
 * the phone type, it closes the number picker alert and places a call to the tapped number. For
 * any other type, it builds and shows a dialog for the tapped row of errorlist. The dialog's
 * search field, the row's key and the dialog itself are stored in the activity's shared fields so
 * later handlers can read them.
 */
package com.talrira.patientaid.app.feature_hospital

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.clicks.DispatchingClickListener
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.model.ReportTextConvertation

class HospitalDetailsItemClickListener(
    private val activity: HospitalDetailsActivity,
    private val type: Int,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        when (type) {
            EVENT_TYPE_PHONE -> {
                if (activity.alert.isShowing) {
                    activity.alert.dismiss()
                }
                // A row that isn't a String gives an empty number. Trimming drops leading and
                // trailing spaces and control characters, so " 123 " becomes "tel:123".
                val phone = activity.phoneListView?.getItemAtPosition(position) as? String ?: ""
                val phoneNumber = phone.trim { it <= ' ' }
                val phoneCall = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber"))
                // ACTION_CALL needs CALL_PHONE. Without the grant, the tap does nothing here and
                // no permission is requested.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    activity.startActivity(phoneCall)
                }
            }
            else -> {
                // The layout follows the activity's darkTheme flag, and both layouts must contain
                // every id looked up below.
                val dialogView: View =
                    if (activity.darkTheme) {
                        activity.layoutInflater.inflate(R.layout.alert_dialog_view_only_name, null)
                    } else {
                        activity.layoutInflater.inflate(
                            R.layout.alert_dialog_view_only_name_light,
                            null,
                        )
                    }
                val eventName = dialogView.findViewById<TextView>(R.id.event_name)
                val eventTitle = dialogView.findViewById<TextView>(R.id.event_title)
                activity.searchEditText = dialogView.findViewById<EditText>(R.id.et_view_only_name)
                val dialogTitle = dialogView.findViewById<TextView>(R.id.dialog_title)
                val uMailEditText = dialogView.findViewById<EditText>(R.id.et_user_mail)
                val dialogCloseButton = dialogView.findViewById<ImageView>(R.id.dialogCloseButton)
                val sendMailButton = dialogView.findViewById<TextView>(R.id.send_mail)
                dialogTitle.setText(R.string.title_places)
                eventName.text = activity.hospitalName
                // When banglaEnabled is true, the raw name is shown. Otherwise it passes through
                // getReportInBangla, and a null name throws. position must be a valid index into
                // errorlist.
                if (activity.banglaEnabled) {
                    eventTitle.text = activity.errorlist[position].name
                } else {
                    eventTitle.text = ReportTextConvertation.getReportInBangla(
                        activity.applicationContext,
                        activity.errorlist[position].name!!,
                    )
                }
                // Stored on the activity so the send handler can use the chosen row's key.
                activity.searchKey = activity.errorlist[position].id1
                eventName.typeface = activity.face
                eventTitle.typeface = activity.face
                activity.searchEditText!!.hint = activity.closeText
                sendMailButton.text = activity.mapButtonText
                // The new dialog replaces dialog1, and the earlier dialog is closed before it
                // shows.
                activity.dialog1 = AlertDialog.Builder(activity)
                    .setView(dialogView).create()
                activity.dialog.dismiss()
                // Logged-in users don't see the mail field, but it is filled with their stored
                // email so the send handler still gets an address.
                if (activity.prefManager.isLoginUser) {
                    uMailEditText.visibility = View.GONE
                    uMailEditText.setText(activity.prefManager.email)
                }
                // The close button only calls hideKeyboard with the mail field; this handler does
                // not dismiss the dialog.
                dialogCloseButton.setOnClickListener { v -> activity.hideKeyboard(uMailEditText, v) }
                sendMailButton.setOnClickListener(DispatchingClickListener(23, uMailEditText, activity))
                activity.dialog1.show()
            }
        }
    }

    companion object {
        const val EVENT_TYPE_PHONE = 0
    }
}
