package listeners

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.talrira.patientaid.activities.AddDoctorInfo

/** AddDoctorInfo's date picker: the picked date goes into the date field (month shown from 1). */
class DateSetListener(val activity: AddDoctorInfo) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        activity.setDateText(year, month + 1, dayOfMonth)
    }
}
