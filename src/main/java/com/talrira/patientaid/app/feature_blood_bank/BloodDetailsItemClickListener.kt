/*
 * Handles row taps in two lists of the blood bank details screen, with the constructor integer
 * choosing the behaviour: action 0 dials a number from the phone list, and any other value opens
 * the comment dialog for a report reason. Both branches work through fields on
 * BloodDetailsActivity: the phone branch closes activity.alert, while the report branch reads
 * errorlist and dialog, which the report branch of BloodDetailsClickListener sets before it shows
 * the list this listener serves.
 */
package com.talrira.patientaid.app.feature_blood_bank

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
import androidx.core.content.ContextCompat
import app.clicks.DispatchingClickListener
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.model.ReportTextConvertation
import com.talrira.patientaid.app.core.preferences.PrefManager

class BloodDetailsItemClickListener(
    private val activity: BloodDetailsActivity,
    private val action: Int,
) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (action) {
            0 -> {
                // the call dialog exists only once it has been created
                val alert = try {
                    activity.alert
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                alert?.let {
                    if (it.isShowing) it.dismiss()
                }
                // An item that is not a String gives null, and the tap then does nothing.
                val number = activity.phoneListView?.getItemAtPosition(position) as? String
                number?.let {
                    // Trimming drops spaces and control characters at both ends, e.g. " 0171 "
                    // becomes "tel:0171".
                    val phone = "tel:${it.trim { ch -> ch <= ' ' }}"
                    val intent: Intent = Intent(Intent.ACTION_CALL, Uri.parse(phone))
                    // If CALL_PHONE is not granted the tap ends silently, and no permission
                    // request is made here.
                    if (ContextCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.CALL_PHONE
                        ) == PackageManager.PERMISSION_GRANTED
                    )
                        activity.startActivity(intent)
                }
            }

            else -> {
                val inflater: LayoutInflater = activity.layoutInflater
                val view: View =
                    if (activity.isDarkTheme) inflater.inflate(R.layout.dialog_common_prob_dialog_dark, null)
                    else inflater.inflate(R.layout.dialog_common_prob_dialog, null)
                val title: TextView = view.findViewById(R.id.commonProbTitle) as TextView
                val desc: TextView = view.findViewById(R.id.commonProbMsg) as TextView
                activity.searchText = view.findViewById(R.id.cancel) as EditText
                val emailText = view.findViewById<EditText>(R.id.emailET)
                val typehead = view.findViewById<TextView>(R.id.textView41)
                val shareIV: ImageView = view.findViewById(R.id.shareImageView) as ImageView
                val sendError: TextView = view.findViewById(R.id.sendError) as TextView
                typehead.setText(R.string.write_comment)

                title.text = activity.name

                // In Bangla mode the stored reason name is shown as it is; otherwise it is passed
                // through ReportTextConvertation.getReportInBangla, with null treated as an empty
                // string.
                if (activity.isBanglaLanguage)
                    desc.text = activity.errorlist[position].name
                else {
                    desc.text = ReportTextConvertation.getReportInBangla(
                        activity.applicationContext,
                        activity.errorlist[position].name.orEmpty()
                    )
                }

                // Stores the chosen reason's id1 on the activity, replacing any earlier choice.
                activity.selectedItem = activity.errorlist[position].id1

                title.typeface = activity.face
                desc.typeface = activity.face
                activity.searchText?.hint = activity.bookmarkRemovedText
                sendError.text = activity.shareText
                val dialog = AlertDialog.Builder(activity)
                dialog.setView(view)
                // The new dialog goes into dialog1, separate from dialog, so the reason list can
                // be dismissed next without losing this one.
                activity.dialog1 = dialog.create()
                /*
                 * dismissing the error details dailog
                 */
                activity.dialog.dismiss()
                /********** checking if user is login user or not
                if user is login hide the email address **************/
                val user: PrefManager = activity.prefManager
                // For a logged-in user the email field is hidden but still filled from
                // preferences, so anything reading emailText still gets the stored address.
                if (user.isLoginUser) {
                    emailText.visibility = View.GONE
                    emailText.setText(activity.prefManager.email)
                }
                // The email field is handed to the share listener together with code 15.
                shareIV.setOnClickListener(DispatchingClickListener(15, emailText, activity))
                activity.dialog1.show()
            }
        }
    }
}
