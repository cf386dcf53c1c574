package listeners

import android.content.Intent
import android.view.View
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.AddDoctorInfo
import com.talrira.patientaid.activities.DoctorInfo

/**
 * Kind 0: AddDoctorInfo's save button. With key "update" the record with the form's id is
 * rewritten, with "new" one is added; then the My Doctor list opens in place of the form. Any
 * other key does nothing.
 */
class WomenImmunizationClickListener(val activity: AddDoctorInfo, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind != 0) return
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
