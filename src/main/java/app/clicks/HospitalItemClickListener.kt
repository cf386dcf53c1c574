/*
 * Handles taps on list rows of the hospital details screen, choosing what to do from the action
 * code. Code 0 takes the tapped phone number from phoneList, closes the phone dialog if it is
 * showing, and places the call only while CALL_PHONE is granted. Any other code, passed as 1 by
 * the report-reason list, builds the report dialog for the tapped reason. It stores noteInput,
 * reportId and confirmDialog on details, replaces alertDialog with that dialog, and gives the
 * close button HospitalDetailsClickListener with action 3 so that closing it sends the report.
 */
package app.clicks

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.talrira.patientaid.R
import com.talrira.patientaid.app.feature_bookmark.presentation.PregnancyHospitalDetails
import androidx.core.content.ContextCompat

class HospitalItemClickListener(
        val details: PregnancyHospitalDetails,
        val action: Int
) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        when (action) {
            // Calls the selected phone number
            0 -> {
                // The phone dialog may not have been created yet
                val alert = try {
                    // phoneDialog behaves as a lateinit property, so reading it before it is
                    // assigned throws instead of returning null.
                    details.phoneDialog
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                if (alert != null && alert.isShowing) {
                    alert.dismiss()
                }

                var number: String? = null
                // The number is read from phoneList, not from parent, and a row that is not a
                // String leaves number null, so no call is made.
                val phone = details.phoneList?.getItemAtPosition(position)
                if (phone is String) {
                    number = phone
                }
                if (number != null) {
                    // The trim predicate removes spaces and control characters at both ends, so "
                    // 0123 " becomes "tel:0123".
                    val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number.trim { it <= ' ' }))
                    // ACTION_CALL needs CALL_PHONE, so without it the method returns and starts
                    // nothing.
                    if (ContextCompat.checkSelfPermission(details, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        return
                    }
                    details.startActivity(intent)
                }
            }
            // Opens the report dialog for the selected reason
            else -> {
                val inflater = details.layoutInflater
                val dialogView = inflater.inflate(R.layout.hospital_report, null)
                val display: TextView = dialogView.findViewById(R.id.doctorName)
                val mobile: TextView = dialogView.findViewById(R.id.doctorPhone)
                // The note field is stored on details so that code outside this method can read
                // what the user typed.
                details.noteInput = dialogView.findViewById(R.id.editText)

                val title: TextView = dialogView.findViewById(R.id.reportTitle)
                val close: ImageView = dialogView.findViewById(R.id.closeBtn)
                val alertDialogBuilder = AlertDialog.Builder(details)
                alertDialogBuilder.setView(dialogView)
                title.setText(R.string.hospital_report)

                display.text = details.name
                // position must line up with details.items, which works because the adapter was
                // built from that same list.
                mobile.text = details.items!![position].name
                details.reportId = details.items!![position].id1

                display.typeface = details.regularFace
                mobile.typeface = details.regularFace

                details.confirmDialog = alertDialogBuilder.create()
                // The reason list closes here, after confirmDialog is created.
                details.alertDialog!!.dismiss()
                // Action 3 reaches the last branch of HospitalDetailsClickListener, which needs
                // the confirmDialog assigned above.
                close.setOnClickListener(HospitalDetailsClickListener(details, 3))
                details.confirmDialog!!.show()
            }
        }
    }
}
