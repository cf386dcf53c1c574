package db

import android.content.Intent
import android.view.View
import com.talrira.patientaid.activities.askADoctor.AskDoctorList
import com.talrira.patientaid.activities.askADoctor.DoctorAsk
import com.talrira.patientaid.retrofit.models.askADoctor.Post
import helper.ToolbarHelper

/**
 * The answer to DoctorAsk's question: stored, the user's question list opens in its place;
 * otherwise the send button comes back with the reason.
 */
class PostCallback(val activity: DoctorAsk) : (Post?, String?) -> Unit {
    override fun invoke(post: Post?, error: String?) {
        activity.progressBar.visibility = View.GONE
        if (error == null && post?.success == "true") {
            ToolbarHelper.showMessage(activity, "Question sent")
            activity.startActivity(Intent(activity, AskDoctorList::class.java).putExtra("type", "MQ"))
            activity.finish()
        } else {
            activity.saveButton!!.visibility = View.VISIBLE
            ToolbarHelper.showMessage(activity, error ?: "Failed!! Try again after some time")
        }
    }
}
