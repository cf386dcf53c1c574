package listeners

import android.content.Intent
import android.view.View
import com.talrira.patientaid.activities.askADoctor.AskDoctorList
import com.talrira.patientaid.activities.askADoctor.DoctorAsk

/** Kind 3: AskDoctorList's add buttons open DoctorAsk to ask a new question. */
class AddButtonClickListener(val activity: AskDoctorList, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 3) activity.startActivity(Intent(activity, DoctorAsk::class.java))
    }
}
