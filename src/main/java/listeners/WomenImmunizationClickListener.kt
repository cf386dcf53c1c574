package listeners

import android.content.Intent
import android.view.View
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.AddDoctorInfo
import com.talrira.patientaid.activities.DoctorInfo
import com.talrira.patientaid.activities.InternationalHospital

/**
 * Kind 0: AddDoctorInfo's save button. With key "update" the record with the form's id is
 * rewritten, with "new" one is added; then the My Doctor list opens in place of the form. Any
 * other key does nothing. Kind 2: InternationalHospital's hospital field picks a hospital (of the
 * chosen country, if any) and restarts the screen with it. The host is the activity of the kind.
 */
class WomenImmunizationClickListener(val host: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> save(host as AddDoctorInfo)
            2 -> pickHospital(host as InternationalHospital)
        }
    }

    private fun pickHospital(activity: InternationalHospital) {
        val db = activity.db!!
        val area = activity.area_name
        MapClickListener.showPickDialog(activity, "International hospital  list",
            { (if (!area.isNullOrEmpty()) db.getInternationalHospitalName(area) else db.getInternationalHospital()).also { activity.filteredList = it } },
            { searchKey -> (if (!area.isNullOrEmpty()) db.getSearchInternationalHospiatl(searchKey, area) else db.SearchInternationalHospiatl(searchKey)).also { activity.filteredList = it } }
        ) { picked ->
            val ii = Intent(activity, InternationalHospital::class.java)
            ii.putExtra("i_id", picked.id)
            ii.putExtra("i_name", picked.name)
            ii.putExtra("c_name", area)
            activity.startActivity(ii)
            activity.finish()
        }
    }

    private fun save(activity: AddDoctorInfo) {
        val update = activity.key.equals("update", ignoreCase = true)
        if (!update && !activity.key.equals("new", ignoreCase = true)) return
        val db = activity.doctorDb
        db.open()
        val values = arrayOf(activity.nameEdit, activity.specialtyEdit, activity.hospitalEdit, activity.chamberEdit,
            activity.phoneEdit, activity.timeEdit, activity.dateEdit).map { it.text.toString() }
        if (update) {
            db.updatedoctorList(activity.doctorId, values[0], values[1], values[2], values[3], values[4], values[5], values[6])
        } else {
            db.doctorList(values[0], values[1], values[2], values[3], values[4], values[5], values[6])
        }
        db.close()
        activity.startActivity(Intent(activity, DoctorInfo::class.java))
        activity.overridePendingTransition(R.anim.left_in, R.anim.left_out)
        activity.finish()
    }
}
