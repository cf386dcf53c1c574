package cb

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.DoctorInfo
import com.talrira.patientaid.activities.details.DoctorInfoDetails

/**
 * A tap on a My Doctor row opens its details with every value as an extra (the keys
 * DoctorInfoDetails reads); the list closes and is read again when it reopens.
 */
class DoctorItemClickListener(val activity: DoctorInfo, val kind: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val doctor = activity.doctors[position]
        val i = Intent(activity, DoctorInfoDetails::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        i.putExtra("id", doctor.id)
        i.putExtra("name", doctor.name)
        i.putExtra("specialty", doctor.specialty)
        i.putExtra("hospital", doctor.hospital_name)
        i.putExtra("chamber", doctor.chamber)
        i.putExtra("phone", doctor.phone_number)
        i.putExtra("meet_time", doctor.meet_time)
        i.putExtra("meet_date", doctor.meet_date)
        activity.startActivity(i)
        activity.overridePendingTransition(R.anim.right_in, R.anim.right_out)
        activity.finish()
    }
}
