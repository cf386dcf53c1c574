package e5

import android.content.Intent
import android.widget.Toast
import ce.ToastHelper
import com.google.android.gms.tasks.OnSuccessListener
import com.talrira.patientaid.activities.askADoctor.AskDoctorList
import com.talrira.patientaid.activities.askADoctor.PostEditActivity
import kotlin.jvm.internal.Ref

/** A photo of an edited post is on Drive (in the folder of [folderWebLink]): back to the question list. */
class UploadSuccessListener(val activity: PostEditActivity, val folderWebLink: Ref.ObjectRef<String?>) :
    OnSuccessListener<com.google.api.services.drive.model.File> {
    override fun onSuccess(file: com.google.api.services.drive.model.File) {
        ToastHelper.show(activity, "Post Updated successfully", Toast.LENGTH_SHORT)
        activity.startActivity(Intent(activity, AskDoctorList::class.java))
        activity.finish()
    }
}
