package listeners

import android.app.TimePickerDialog
import android.widget.TimePicker
import com.talrira.patientaid.activities.AddDoctorInfo

/** AddDoctorInfo's time picker: the picked time goes into the time field in 12-hour form ("3:5 PM"). */
class TimeSetListener(val activity: AddDoctorInfo) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        val hour = if (hourOfDay == 0) 12 else if (hourOfDay > 12) hourOfDay - 12 else hourOfDay
        val format = if (hourOfDay >= 12) "PM" else "AM"
        activity.timeEdit.setText("$hour:$minute $format")
    }
}
