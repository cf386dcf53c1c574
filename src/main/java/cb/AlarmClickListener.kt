package cb

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.DoctorInfo

/**
 * The alarm icon of a My Doctor row: with no meeting time only a Snackbar asks for one; otherwise
 * the row's doctor_alarm entry is removed when on, or stored (name, time, date) when off, and the
 * icon and labels follow.
 */
class AlarmClickListener(
    val activity: DoctorInfo,
    val position: Int,
    val onLabel: TextView,
    val offLabel: TextView,
    val alarmImageView: ImageView
) : View.OnClickListener {
    override fun onClick(v: View) {
        val doctor = activity.doctors[position]
        val time = doctor.meet_time
        if (time.isNullOrEmpty()) {
            Snackbar.make(v, "Please insert Schedule time", Snackbar.LENGTH_LONG).setAction("Action", null).show()
            return
        }
        val db = activity.dbHelper
        db.open()
        if (onLabel.visibility == View.VISIBLE) {
            val removed = db.deleteDoctorAlarm(doctor.name)
            db.close()
            if (removed) show(false)
        } else {
            db.myDoctorTime(doctor.name, time, doctor.meet_date)
            db.close()
            show(true)
        }
    }

    private fun show(on: Boolean) {
        activity.hasAlarm = on
        onLabel.visibility = if (on) View.VISIBLE else View.GONE
        offLabel.visibility = if (on) View.GONE else View.VISIBLE
        alarmImageView.setImageDrawable(activity.resources.getDrawable(if (on) R.mipmap.alarm_on else R.mipmap.alarm_off))
    }
}
