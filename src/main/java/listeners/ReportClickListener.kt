package listeners

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.search.InternationalHospitalFilter

/**
 * Kind 8: InternationalHospitalFilter's report button lists the report reasons for international
 * hospitals (type 8); a reason opens the note form, whose submit sends the report when a network
 * is there and otherwise offers the wireless settings.
 */
class ReportClickListener(val activity: InternationalHospitalFilter, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind != 8) return
        val alertLayout = activity.layoutInflater.inflate(R.layout.report_activity, null)
        val textView22 = alertLayout.findViewById<TextView>(R.id.textView22)
        val listView = alertLayout.findViewById<ListView>(R.id.listView)
        val alert = AlertDialog.Builder(activity)
        alert.setIcon(R.drawable.international_hospital)
        alert.setTitle("Report this entry.")
        alert.setView(alertLayout)
        textView22.typeface = activity.robotoFace
        activity.complainDialog = alert.create()
        activity.errorList = activity.dbAdapter.getErrorReport("8")
        listView.adapter = activity.ErrorAdapter(activity.applicationContext, activity.errorList)
        listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, pos, _ ->
            val submitLayout = activity.layoutInflater.inflate(R.layout.report_submet_activity, null)
            val txName = submitLayout.findViewById<TextView>(R.id.txName)
            val txError = submitLayout.findViewById<TextView>(R.id.txError)
            activity.complaintText = submitLayout.findViewById(R.id.etNote)
            val btnSubmit = submitLayout.findViewById<View>(R.id.btnSubmit)
            txName.text = activity.hospitalName
            txError.text = activity.errorList[pos].name
            activity.reportId = activity.errorList[pos].id1
            txName.typeface = activity.robotoFace
            txError.typeface = activity.robotoFace
            val submitAlert = AlertDialog.Builder(activity)
            submitAlert.setIcon(R.drawable.international_hospital)
            submitAlert.setTitle("Report info")
            submitAlert.setView(submitLayout)
            activity.addDialog = submitAlert.create()
            activity.complainDialog!!.dismiss()
            btnSubmit.setOnClickListener {
                if (activity.isNetworkAvailable()) {
                    activity.addDialog!!.dismiss()
                    activity.ReportSender().start()
                } else {
                    val noNetwork = android.app.AlertDialog.Builder(activity)
                    noNetwork.setTitle("No Internet Connection")
                    noNetwork.setMessage("Please Connect to INTERNET and send your complain report.")
                    noNetwork.setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
                    noNetwork.setPositiveButton("Settings") { _, _ -> activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS)) }
                    noNetwork.show()
                }
            }
            activity.addDialog!!.show()
        }
        activity.complainDialog!!.show()
    }
}
