package listeners

import android.view.View
import com.talrira.patientaid.activities.AddDoctorInfo

/** Kind 0: a tap on AddDoctorInfo's time field opens the time picker. */
class MohilaClickListener(val activity: AddDoctorInfo, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) activity.showDialog(AddDoctorInfo.TIME_DIALOG_ID)
    }
}
