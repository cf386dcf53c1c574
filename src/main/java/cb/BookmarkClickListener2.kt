package cb

import android.view.View
import com.talrira.patientaid.activities.askADoctor.DoctorAsk

/** Kind 4: DoctorAsk's send button checks today's question quota and, within it, sends the question. */
class BookmarkClickListener2(val activity: DoctorAsk, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 4) {
            activity.validateAndSubmit(activity.ageInput, activity.questionInput, activity.titleInput, activity.weightInput, "click")
        }
    }
}
