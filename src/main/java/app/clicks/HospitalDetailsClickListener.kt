/*
 * Handles taps on the hospital details screen, choosing what to do from the action code fixed at
 * construction. Code 0 checks connectivity, then shows either an offline alert or a dialog of
 * report reasons loaded from the database, with HospitalItemClickListener (action 1) attached to
 * that list. Code 1 shares the name, first phone number, area and district as plain text, and code
 * 2 opens the phone dialog or asks for CALL_PHONE. Any other code, which the report dialog's close
 * button passes as 3, dismisses confirmDialog and starts ReportThread when a network is active.
 * Both listeners share their state through the PregnancyHospitalDetails instance: this one sets
 * alertDialog and items, the item listener then sets confirmDialog and reportId, and this one
 * reads confirmDialog again.
 */
package app.clicks

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.talrira.patientaid.R
import com.talrira.patientaid.app.feature_bookmark.presentation.PregnancyHospitalDetails
import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog

class HospitalDetailsClickListener(
    val details: PregnancyHospitalDetails,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // Shows the list of report reasons, or asks the user to go online first
            0 -> {
                val manager =
                    details.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // Only a null active network counts as offline here.
                val networkInfo = manager.activeNetworkInfo
                if (networkInfo == null) {
                    val builder = AlertDialog.Builder(details)
                    builder.setTitle("No Internet Connection")
                    builder.setMessage("Please Connect to INTERNET and send your complain report.")
                    // The Cancel and Settings listeners get codes 2 and 1 here, while the alert in
                    // the last branch passes 1 and 0.
                    builder.setNegativeButton("Cancel", DialogClickListener(2))
                    builder.setPositiveButton(
                        "Settings",
                        OpenSettingsClickListener(details, 1)
                    )
                    builder.show()
                } else {
                    val inflater = details.layoutInflater
                    // The view is inflated without a parent because the dialog becomes its
                    // container once setView is called.
                    val dialogView = inflater.inflate(R.layout.hospital_dialog, null)
                    val title: TextView = dialogView.findViewById(R.id.dialogTitle)
                    val list: ListView = dialogView.findViewById(R.id.hospitalListView)

                    val alertDialogBuilder = AppCompatAlertDialog.Builder(details)
                    alertDialogBuilder.setView(dialogView)

                    title.typeface = details.regularFace
                    // The dialog is kept on details so that HospitalItemClickListener can dismiss
                    // it after a reason is tapped.
                    details.alertDialog = alertDialogBuilder.create()

                    // The database stays open only around this single query.
                    details.dbAdapter.openDatabase()
                    // items stays on details because HospitalItemClickListener looks up the
                    // tapped reason in it by position.
                    details.items = details.dbAdapter.getErrorReport("9")
                    details.dbAdapter.closeDatabase()
                    list.adapter = details.IdNameAdapter(
                        details.applicationContext,
                        R.layout.hospital_list,
                        R.id.hospitalNameList,
                        details.items!!
                    )
                    // Action 1 sends taps to the branch of HospitalItemClickListener that builds
                    // the report dialog, and the tapped position indexes details.items.
                    list.onItemClickListener = HospitalItemClickListener(
                        details,
                        1
                    )
                    details.alertDialog!!.show()
                }
            }
            // Shares the shown details as plain text
            1 -> {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"

                var number = ""
                val phoneNumbers: List<String>? =
                    details.phoneText?.text?.toString()?.split(",")?.dropLastWhile { it.isEmpty() }
                if (phoneNumbers != null) {
                    // Only the first number is shared, and an empty list falls back to "" through
                    // getOrNull.
                    number = phoneNumbers.getOrNull(0) ?: ""
                }
                val name: String = details.nameText?.text?.toString() ?: ""
                val area: String = details.areaText?.text?.toString() ?: ""
                val district: String = details.districtText?.text?.toString() ?: ""
                // A missing view becomes an empty string, so its line in the message stays blank
                // and the layout of the message is kept.
                val shareMessage = "$name\n\n$number\n$area\n$district\n\nGet 'Patient Aid' app\nhttps://app.example/download"
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                details.startActivity(Intent.createChooser(shareIntent, "Share Doctor Details"))
            }

            2 -> {
                val hasCallPermission = details.checkCallingOrSelfPermission(
                    Manifest.permission.CALL_PHONE
                ) == PackageManager.PERMISSION_GRANTED

                if (hasCallPermission) {
                    details.showPhoneDialog()
                } else {
                    // The user's answer arrives in details with REQUEST_CALL_PHONE as the request
                    // code, not in this listener.
                    details.requestPermissions(
                        arrayOf(Manifest.permission.CALL_PHONE),
                        PregnancyHospitalDetails.REQUEST_CALL_PHONE
                    )
                }
            }

            // Closes the report dialog and sends the report when online
            else -> {
                val manager =
                    details.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = manager.activeNetworkInfo
                if (networkInfo == null) {
                    val builder = AlertDialog.Builder(details)
                    builder.setTitle("No Internet Connection")
                    builder.setMessage("Please Connect to INTERNET and send your complain report.")
                    builder.setNegativeButton("Cancel", DialogClickListener(1))
                    builder.setPositiveButton(
                        "Settings",
                        OpenSettingsClickListener(details, 0)
                    )
                    builder.show()
                } else {
                    // confirmDialog is assigned only when a reason is picked in
                    // HospitalItemClickListener, so this branch expects that dialog to already
                    // exist.
                    details.confirmDialog!!.dismiss()
                    // The report starts only after the report dialog is closed, and it uses the
                    // reportId and noteInput that the item listener stored on details.
                    details.ReportThread().start()
                }
            }
        }
    }
}
