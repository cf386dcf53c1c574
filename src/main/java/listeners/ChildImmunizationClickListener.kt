package listeners

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.AddDoctorInfo
import com.talrira.patientaid.activities.InternationalHospital

/**
 * Kind 0: a tap on AddDoctorInfo's name field opens a doctor search over the directory. Picking a
 * doctor, or adding the typed name when nothing matches, reopens the form as a new entry with
 * those values. Kind 1: a tap on InternationalHospital's header shows its search form again.
 * The host is the activity of the kind.
 */
class ChildImmunizationClickListener(val host: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> openDoctorSearch(host as AddDoctorInfo)
            1 -> showSearchForm(host as InternationalHospital)
        }
    }

    private fun showSearchForm(activity: InternationalHospital) {
        activity.searchLayout.visibility = View.VISIBLE
        activity.searchLayout.startAnimation(activity.slideDownAnimation)
        activity.searchButton!!.visibility = View.VISIBLE
        activity.searchButton!!.startAnimation(activity.slideDownAnimation)
        activity.headerLayout.visibility = View.GONE
        activity.headerLayout.startAnimation(activity.hideAnimation)
    }

    private fun openDoctorSearch(activity: AddDoctorInfo) {
        val layout = activity.layoutInflater.inflate(R.layout.doctor_activity, null)
        val etSearch = layout.findViewById<EditText>(R.id.etSearch)
        val tvNoResult = layout.findViewById<TextView>(R.id.tvNoResult)
        val btnAdd = layout.findViewById<Button>(R.id.tvNoRes)
        val list = layout.findViewById<ListView>(R.id.listView)
        val dialog = AlertDialog.Builder(activity).setIcon(R.mipmap.ic_launcher).setTitle("Doctor List")
            .setView(layout).create()
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                activity.pendingQuery = s.toString()
                if (activity.pendingQuery.isEmpty()) return
                activity.doctorDb.open()
                activity.doctors = activity.doctorDb.searchDoctor(activity.pendingQuery)
                activity.doctorDb.close()
                val found = activity.doctors.size > 0
                list.visibility = if (found) View.VISIBLE else View.GONE
                tvNoResult.visibility = if (found) View.GONE else View.VISIBLE
                btnAdd.visibility = if (found) View.GONE else View.VISIBLE
                list.adapter = activity.DoctorListAdapter(activity, activity.doctors)
                list.setOnItemClickListener { _, _, position, _ ->
                    val doctor = activity.doctors[position]
                    reopen(activity, doctor.name, doctor.specialty, doctor.organization, doctor.chamber_details)
                }
                btnAdd.setOnClickListener { reopen(activity, etSearch.text.toString(), null, null, null) }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        dialog.show()
    }

    private fun reopen(activity: AddDoctorInfo, name: String?, specialty: String?, hospital: String?, chamber: String?) {
        val i = Intent(activity, AddDoctorInfo::class.java)
        i.putExtra("key", "new")
        i.putExtra("name", name)
        i.putExtra("specialty", specialty)
        i.putExtra("hospital", hospital)
        i.putExtra("chamber", chamber)
        activity.startActivity(i)
        activity.finish()
    }
}
