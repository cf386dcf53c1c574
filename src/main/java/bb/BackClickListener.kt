package bb

import android.content.Intent
import android.view.View
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.AddDoctorInfo
import com.talrira.patientaid.activities.DoctorInfo

/** Kind 1: My Doctor's add button opens an empty AddDoctorInfo form ("new") and closes the list. */
class BackClickListener(val activity: DoctorInfo, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 1) {
            val i = Intent(activity, AddDoctorInfo::class.java)
            i.putExtra("key", "new")
            activity.startActivity(i)
            activity.overridePendingTransition(R.anim.right_in, R.anim.right_out)
            activity.finish()
        }
    }
}
