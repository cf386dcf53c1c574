/*
 * Handles taps on list items in the symptom doctor details screen, and the mode fixed at
 * construction decides what a tap does. Mode 0 places a phone call to the tapped number, mode 1
 * builds and shows a note dialog for the tapped entry, and any other mode shares a chamber's
 * contact details as plain text. Every branch reads from and writes to the owning
 * SymptomDoctorDetailsActivity. Its lists (phoneListView, errorlist, chamberList) must already
 * hold the rows, so that position indexes them.
 */
package com.talrira.patientaid.app.feature_symptom

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.model.ReportTextConvertation
import com.talrira.patientaid.app.feature_drug_cost.DrugCostClickListener

import androidx.core.content.ContextCompat

class DoctorItemClickListener(val activity: SymptomDoctorDetailsActivity, val mode: Int) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mode) {
            0 -> {
                // alert must be non-null in this mode or the !! throws; it is dismissed only if it
                // is still showing, and this happens before the call is started.
                if (activity.alert!!.isShowing) {
                    activity.alert!!.dismiss()
                }
                val number = activity.phoneListView!!.getItemAtPosition(position) as String
                // Trimming drops leading and trailing whitespace and control characters, so " 012
                // " becomes "tel:012".
                val phoneNumber = "tel:" + number.trim { it <= ' ' }
                val callIntent = Intent(Intent.ACTION_CALL, Uri.parse(phoneNumber))
                // Zero equals PackageManager.PERMISSION_GRANTED. Without the CALL_PHONE grant the
                // tap does nothing, because starting ACTION_CALL without it would throw a
                // SecurityException.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == 0) activity.startActivity(callIntent)
            }
            1 -> {
                // darkTheme picks one of two layouts, and both must contain every view id looked
                // up below, or findViewById returns null.
                val li = if (activity.darkTheme)
                    activity.layoutInflater.inflate(R.layout.book_dialog_dark, null)
                else
                    activity.layoutInflater.inflate(R.layout.book_dialog, null)

                val txtHeader = li.findViewById<TextView>(R.id.txHeader)
                val dname = li.findViewById<TextView>(R.id.txtDocName)
                val txtWt = li.findViewById<TextView>(R.id.txtWt)
                activity.reportNoteInput = li.findViewById(R.id.inputText)
                val note = li.findViewById<EditText>(R.id.note)
                val cancel = li.findViewById<ImageView>(R.id.cancel)
                val txtDetails = li.findViewById<TextView>(R.id.txtDetails)
                txtWt.setText(R.string.book_popup_header)
                txtHeader.text = activity.title + " " + activity.secondaryName
                // The tapped entry's id1 is stored on the activity as symptomId and replaces any
                // earlier value.
                activity.symptomId = activity.errorlist[position].id1

                txtHeader.setTypeface(activity.regularTypeface)
                dname.setTypeface(activity.regularTypeface)
                // In English the name is shown as stored; otherwise it is passed through
                // ReportTextConvertation.getReportInBangla, which needs a non-null name.
                if (activity.isEnglish)
                    dname.text =
                        activity.errorlist[position].name
                else
                    dname.text = ReportTextConvertation.getReportInBangla(activity.applicationContext,
                        activity.errorlist[position].name!!)
                activity.reportNoteInput!!.hint = activity.labelNote
                txtDetails.text = activity.labelChamberDetails
                val permBuilder = AlertDialog.Builder(activity)
                permBuilder.setView(li)
                // The new dialog is kept in the activity's dialog1, and chamberDialog is dismissed
                // before dialog1 is shown, so only the new dialog stays on screen.
                activity.dialog1 = permBuilder.create()
                activity.chamberDialog.dismiss()
                // The cancel icon's handler receives the note field, the activity and the tapped
                // position.
                cancel.setOnClickListener(DrugCostClickListener(note, activity, position))
                activity.dialog1.show()

            }

            else -> {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                var _phone: String? = ""
                var _alternate: String
                // With a phone string, each comma-separated number gets its own line. For example,
                // "012,034," splits to ["012","034"] because trailing empty pieces are dropped.
                if (activity.chamberList[position].phone != null) {
                    val phone = activity.chamberList[position].phone!!
                    _alternate = phone
                    val alt = _alternate.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    // _phone starts as an empty string, so this appends the name, degree and
                    // specialty lines followed by a blank line, ahead of the numbers.
                    _phone += (activity.nameText!!.text.toString()
                            + "\n" + activity.degreeText!!.text.toString()
                            + "\n" + activity.specialtyText!!.text.toString()
                            + "\n" + "\n")
                    for (aAlt in alt) _phone += (aAlt + "\n")
                    _phone +=
                        (activity.chamberList[position].name
                                + "\n" + activity.chamberList[position].address
                                + "\n" + "\n" + "Get 'Patient Aid' app" + "\n" + "https://app-download.example/get")

                    shareIntent.putExtra(Intent.EXTRA_TEXT, _phone)

                    // The chooser lets the user pick the receiving app, and labelOrganization is
                    // used as its title.
                    activity.startActivity(Intent.createChooser(shareIntent, activity.labelOrganization))
                } else {
                    // Without a phone the message is built in one assignment with the same header
                    // lines, chamber name and address.
                    _phone = (activity.nameText!!.text.toString()
                            + "\n" + activity.degreeText!!.text.toString()
                            + "\n" + activity.specialtyText!!.text.toString()
                            + "\n"
                            + "\n" + activity.chamberList[position].phone
                            + activity.chamberList[position].name
                            + "\n" + activity.chamberList[position].address
                            + "\n" + "\n" + "Get 'Patient Aid' app" + "\n" + "https://app-download.example/get")

                    shareIntent.putExtra(Intent.EXTRA_TEXT, _phone)

                    activity.startActivity(Intent.createChooser(shareIntent, activity.labelOrganization))

                }


            }
        }
    }
}
