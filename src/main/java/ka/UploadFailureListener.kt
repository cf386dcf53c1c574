package ka

import android.view.View
import com.google.android.gms.tasks.OnFailureListener
import com.talrira.patientaid.activities.askADoctor.PostEditActivity
import helper.ToolbarHelper
import kotlinx.android.synthetic.main.activity_post_edit.btn_edit_post
import kotlinx.android.synthetic.main.activity_post_edit.progress_edit_post

/** A photo upload failed: the edit button comes back so the user can retry. */
class UploadFailureListener(val activity: PostEditActivity) : OnFailureListener {
    override fun onFailure(e: Exception) {
        activity.progress_edit_post.visibility = View.GONE
        activity.btn_edit_post.visibility = View.VISIBLE
        ToolbarHelper.showMessage(activity, "Photo upload failed")
    }
}
