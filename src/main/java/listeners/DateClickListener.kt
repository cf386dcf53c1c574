package listeners

import android.view.View
import com.talrira.patientaid.activities.AddDoctorInfo

/** Kind 0: a tap on AddDoctorInfo's date field opens the date picker and shows today's date. */
class DateClickListener(val activity: AddDoctorInfo, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) {
            activity.showDialog(AddDoctorInfo.DATE_DIALOG_ID)
            activity.setDateText(activity.year, activity.month + 1, activity.day)
        }
    }
}
